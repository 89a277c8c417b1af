/*
 * Holds the units for routing data results (distance, time, speed and angle) and how much segment
 * geometry is returned. The constructor applies miles, minutes, mph, degrees and no geometry.
 * Unlike RoutingPreferences, its setters mark no key, so the inherited applyDefaults reconciles
 * only the locale, the historic speed bucket, the returned-preferences flag and the timeout.
 */
package com.pb.routing.internal.preferences;

import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.VelocityUnit;

/**
 * A preferences holder class for the units and geometry of routing data results.
 */
public final class RoutingDataPreferences extends Preferences {
    private LinearUnit m_distanceUnit;

    private TimeUnit m_timeUnit;

    private VelocityUnit m_speedUnit;

    private AngularUnit m_angularUnit;

    private short m_returnSegmentGeometry;

    public RoutingDataPreferences() {
        super();
        // Without this call every unit would stay null; after it, a new instance already has
        // usable units.
        setDefaults();
    }

    @Override
    protected void setDefaults() {
        m_distanceUnit = LinearUnit.MILE;
        m_timeUnit = TimeUnit.MINUTE;
        m_speedUnit = VelocityUnit.MPH;
        m_angularUnit = AngularUnit.DEGREE;
        // 0 means no segment geometry is returned unless the setter changes it.
        m_returnSegmentGeometry = 0;
    }

    public void setDistanceUnit(LinearUnit distanceUnit) {
        m_distanceUnit = distanceUnit;
    }

    public LinearUnit getDistanceUnit() {
        return m_distanceUnit;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        m_timeUnit = timeUnit;
    }

    public TimeUnit getTimeUnit() {
        return m_timeUnit;
    }

    public void setSpeedUnit(VelocityUnit speedUnit) {
        m_speedUnit = speedUnit;
    }

    public VelocityUnit getSpeedUnit() {
        return m_speedUnit;
    }

    public void setAngularUnit(AngularUnit angularUnit) {
        m_angularUnit = angularUnit;
    }

    public AngularUnit getAngularUnit() {
        return m_angularUnit;
    }

    /**
     * @param geometry 0 for no segment geometry, 1 for the end points, 2 for all points
     */
    public void setReturnSegmentGeometry(short geometry) {
        m_returnSegmentGeometry = geometry;
    }

    public short getReturnSegmentGeometry() {
        return m_returnSegmentGeometry;
    }
}

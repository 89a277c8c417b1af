package com.pb.routing.internal.preferences;

import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.pb.routing.common.RoadType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A preferences holder class for route service preferences.
 */
public class RoutingPreferences extends Preferences {
    protected static final String OPTIMIZE_BY_KEY = "OPTIMIZE_BY_KEY";

    protected static final String DISTANCE_UNIT_KEY = "DISTANCE_UNIT_KEY";

    protected static final String TIME_UNIT_KEY = "TIME_UNIT_KEY";

    protected static final String RETURN_SEGMENT_GEOMETRY_KEY = "RETURN_SEGMENT_GEOMETRY_KEY";

    protected static final String TRAVEL_PREFERENCE_KEY = "TRAVEL_PREFERENCE_KEY";

    protected static final String MAJOR_ROADS_ONLY_KEY = "MAJOR_ROADS_ONLY_KEY";

    private short m_optimizeBy;

    private LinearUnit m_distanceUnit;

    private TimeUnit m_timeUnit;

    private short m_returnSegmentGeometry;

    private boolean m_majorRoadsOnly;

    private DirectionsPreferences m_directionsPreferences;

    /**
     * Travel preference by road type: -1 avoid, 0 neutral, 1 prefer. Kept in the order set.
     */
    private final Map<RoadType, Short> m_travelPreferences = new LinkedHashMap<RoadType, Short>();

    public RoutingPreferences() {
        super();
        setDefaults();
    }

    /**
     * Set the preferences back to their default settings, marking no key as set.
     */
    @Override
    protected void setDefaults() {
        m_optimizeBy = 1;
        m_distanceUnit = LinearUnit.MILE;
        m_timeUnit = TimeUnit.MINUTE;
        m_returnSegmentGeometry = 0;
        m_majorRoadsOnly = false;
        m_directionsPreferences = new DirectionsPreferences();
        m_travelPreferences.clear();
        // The same timeout as IsoPreferences, in ms.
        m_timeOut = 600000000;
    }

    /**
     * @param optimizeBy 0 to optimize by distance, 1 by time
     */
    public void setOptimizeBy(short optimizeBy) {
        m_optimizeBy = optimizeBy;
        set(OPTIMIZE_BY_KEY);
    }

    public short getOptimizeBy() {
        return m_optimizeBy;
    }

    public void setDistanceUnit(LinearUnit distanceUnit) {
        m_distanceUnit = distanceUnit;
        set(DISTANCE_UNIT_KEY);
    }

    public LinearUnit getDistanceUnit() {
        return m_distanceUnit;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        m_timeUnit = timeUnit;
        set(TIME_UNIT_KEY);
    }

    public TimeUnit getTimeUnit() {
        return m_timeUnit;
    }

    /**
     * @param geometry 0 for no segment geometry, 1 for the end points, 2 for all points
     */
    public void setReturnSegmentGeometry(short geometry) {
        m_returnSegmentGeometry = geometry;
        set(RETURN_SEGMENT_GEOMETRY_KEY);
    }

    public short getReturnSegmentGeometry() {
        return m_returnSegmentGeometry;
    }

    public void setMajorRoadsOnly(boolean useMajorRoadsOnly) {
        m_majorRoadsOnly = useMajorRoadsOnly;
        set(MAJOR_ROADS_ONLY_KEY);
    }

    public boolean getMajorRoadsOnly() {
        return m_majorRoadsOnly;
    }

    /**
     * @return the directions preferences, changed in place
     */
    public DirectionsPreferences getDirectionsPreferences() {
        return m_directionsPreferences;
    }

    /**
     * @param roadType the road type
     * @param preference -1 to avoid, 0 neutral, 1 to prefer
     */
    public void setTravelPreference(RoadType roadType, short preference) {
        m_travelPreferences.put(roadType, preference);
        set(TRAVEL_PREFERENCE_KEY);
    }

    /**
     * @param roadType the road type
     * @return the travel preference of the road type; 0, neutral, where never set
     */
    public short getTravelPreference(RoadType roadType) {
        Short preference = m_travelPreferences.get(roadType);
        return (preference == null) ? 0 : preference;
    }

    /**
     * Returns all preferences.
     * @return String containing all preferences
     */
    @Override
    public String toString() {
        String lineSeparator = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer();
        sb.append(lineSeparator);
        sb.append("\tUser locale: ").append(getUserLocale()).append(lineSeparator);
        sb.append("\tOptimize by: ").append((m_optimizeBy == 0) ? "distance" : "time").append(lineSeparator);
        sb.append("\tDistance unit: ").append(m_distanceUnit).append(lineSeparator);
        sb.append("\tTime unit: ").append(m_timeUnit).append(lineSeparator);
        sb.append("\tReturn segment geometry: ").append(m_returnSegmentGeometry).append(lineSeparator);
        sb.append("\tMajor roads only: ").append(m_majorRoadsOnly).append(lineSeparator);
        sb.append("\tHistoric speed bucket: ").append(getHistoricSpeedBucket()).append(lineSeparator);
        sb.append("\tTravel preferences: ").append(lineSeparator);
        for (Map.Entry<RoadType, Short> entry : m_travelPreferences.entrySet()) {
            sb.append("\t\t").append(entry.getKey()).append(": ").append(entry.getValue()).append(lineSeparator);
        }
        if (m_travelPreferences.isEmpty()) {
            sb.append("\t\tnone").append(lineSeparator);
        }
        sb.append("\tTimeout: ").append(getTimeout()).append(" ms");
        return sb.toString();
    }
}

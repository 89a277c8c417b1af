/*
 * Holds the inputs for a many-to-many route computation: start points, end points, matrix
 * preferences, vehicle attributes and the coordinate system for results. Setters store the given
 * reference as is. The constructor replaces a null point array with a new DirectPositionArray(500)
 * and always creates a fresh preferences object, so those getters return non-null until a setter
 * is given null.
 */
package com.pb.routing.internal.request;

import com.mapinfo.midev.coordsys.CoordSys;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.pb.routing.internal.common.VehicleAttributes;
import com.pb.routing.internal.preferences.MatrixRoutePreferences;

import java.io.Serializable;

public final class MatrixRouteRequest implements Serializable
{
    private DirectPositionArray   m_startPoints;
    private DirectPositionArray   m_endPoints;
    private MatrixRoutePreferences m_preferences;
    private VehicleAttributes     m_vehicleAttributes;
    private CoordSys              m_destinationCoordSys;

    /**
     * Delegates with both arrays null, so each falls back to the default array built in the
     * two-argument constructor.
     */
    public MatrixRouteRequest()
    {
        this(null, null);
    }

    public MatrixRouteRequest(DirectPositionArray startPoints, DirectPositionArray endPoints)
    {
        // A null argument is never stored here; a new array is created instead.
        if (startPoints != null)
        {
            setStartPoints(startPoints);
        }
        else
        {
            m_startPoints = new DirectPositionArray(500);
        }
        if (endPoints != null)
        {
            setEndPoints(endPoints);
        }
        else
        {
            m_endPoints = new DirectPositionArray(500);
        }
        // Preferences are defaulted, but vehicle attributes and the destination coordinate system
        // are not, so those two getters return null until set.
        m_preferences = new MatrixRoutePreferences();
    }

    public void setPreferences(MatrixRoutePreferences prefs)
    {
        m_preferences = prefs;
    }

    public MatrixRoutePreferences getPreferences()
    {
        return m_preferences;
    }

    public void setStartPoints(DirectPositionArray startPoints)
    {
        m_startPoints = startPoints;
    }

    public DirectPositionArray getStartPoints()
    {
        return m_startPoints;
    }

    public void setEndPoints(DirectPositionArray endPoints)
    {
        m_endPoints = endPoints;
    }

    public DirectPositionArray getEndPoints()
    {
        return m_endPoints;
    }

    public void setVehicleAttributes(VehicleAttributes vehicleAttributes)
    {
        m_vehicleAttributes = vehicleAttributes;
    }

    public VehicleAttributes getVehicleAttributes()
    {
        return m_vehicleAttributes;
    }

    public CoordSys getDestinationCoordSys()
    {
        return m_destinationCoordSys;
    }

    public void setDestinationCoordSys(CoordSys destinationCoordSys)
    {
        m_destinationCoordSys = destinationCoordSys;
    }
}

/*
 * Carries the inputs for a single point-to-point route: start and end positions, routing
 * preferences, vehicle attributes and the coordinate system for results. Setters may be called in
 * any order, and each getter returns exactly what was last set, with no defaults or checks.
 */
package com.pb.routing.internal.request;

import com.mapinfo.midev.coordsys.CoordSys;
import com.mapinfo.midev.geometry.DirectPosition;
import com.pb.routing.internal.common.VehicleAttributes;
import com.pb.routing.internal.preferences.RoutingPreferences;

import java.io.Serializable;

public class RouteRequest implements Serializable
{
    private DirectPosition m_startPoint;
    private DirectPosition m_endPoint;
    private RoutingPreferences m_routingPrefs;
    private VehicleAttributes m_vehicleAttributes;
    private CoordSys m_destinationCoordSys;

    /**
     * Every field starts null here, unlike MatrixRouteRequest, so callers must set each value they
     * need before reading it.
     */
    public RouteRequest()
    {
    }

    public DirectPosition getStartPoint()
    {
        return m_startPoint;
    }

    public void setStartPoint(DirectPosition p)
    {
        m_startPoint = p;
    }

    public DirectPosition getEndPoint()
    {
        return m_endPoint;
    }

    public void setEndPoint(DirectPosition p)
    {
        m_endPoint = p;
    }

    public RoutingPreferences getRoutingPrefs()
    {
        return m_routingPrefs;
    }

    public void setRoutingPrefs(RoutingPreferences prefs)
    {
        m_routingPrefs = prefs;
    }

    public VehicleAttributes getVehicleAttributes()
    {
        return m_vehicleAttributes;
    }

    public void setVehicleAttributes(VehicleAttributes v)
    {
        m_vehicleAttributes = v;
    }

    public CoordSys getDestinationCoordSys()
    {
        return m_destinationCoordSys;
    }

    public void setDestinationCoordSys(CoordSys coordSys)
    {
        m_destinationCoordSys = coordSys;
    }

}

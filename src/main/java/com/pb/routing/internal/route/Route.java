/*
 * Declares what a calculated route exposes: total distance and time, direction text, start and end
 * times, and per-street arrays of streets, distances, times, points and intersections. The
 * declared exceptions are unchecked RoutingRuntimeException types, so callers are not forced to
 * catch them.
 */
package com.pb.routing.internal.route;

import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.TimeZoneNotAvailableException;

import java.util.Calendar;

/**
 * A calculated route: its streets, points, directions, distances and times.
 */
public interface Route
{
    byte getType();

    Length getDistance();

    Time getTime();

    String getDirectionsSummaryString();

    String getDirections();

    /**
     * Start and end times throw TimeZoneNotAvailableException, and the per-street data below
     * throws DataNotAvailableException.
     */
    Calendar getStartTime() throws TimeZoneNotAvailableException;

    Calendar getEndTime() throws TimeZoneNotAvailableException;

    RouteStreet[] getRouteStreets() throws DataNotAvailableException;

    DirectPositionArray getIntersections() throws DataNotAvailableException;

    String[] getStreetDirections();

    Length[] getStreetDistances() throws DataNotAvailableException;

    Time[] getStreetTimes() throws DataNotAvailableException;

    DirectPositionArray getRoutePoints() throws DataNotAvailableException;

    boolean getFellBackToMajorRoads();
}

package com.pb.routing.internal.route;

import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.Time;
import com.pb.routing.common.UnitFormat;
import com.pb.routing.internal.common.RouteSegment;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One street of a route: its segments, directions, distance and time, and its start and end times, whose
 * time zones are the street's.
 */
public final class RouteStreet implements Serializable
{
    private final RouteSegment[] m_segments;
    private final String m_directions;
    private final Length m_distance;
    private final Time m_time;
    private final Calendar m_startTime;
    private final Calendar m_endTime;
    private final boolean m_timeZoneAvailable;

    /**
     * @param timeZoneAvailable whether a time zone was found at this street.
     */
    public RouteStreet(final RouteSegment[] segments, final String directions, final Length distance,
                       final Time time, final Calendar startTime, final Calendar endTime,
                       final boolean timeZoneAvailable)
    {
        m_segments = segments;
        m_directions = directions;
        m_distance = distance;
        m_time = time;
        m_startTime = startTime;
        m_endTime = endTime;
        m_timeZoneAvailable = timeZoneAvailable;
    }

    public RouteSegment[] getRouteSegments()
    {
        return m_segments;
    }

    public RouteSegment getFirstSegment()
    {
        return m_segments[0];
    }

    public RouteSegment getLastSegment()
    {
        return m_segments[m_segments.length - 1];
    }

    public String getDirections()
    {
        return m_directions;
    }

    public Length getStreetDistance()
    {
        return m_distance;
    }

    public Time getStreetTime()
    {
        return m_time;
    }

    public Calendar getStartTime()
    {
        return m_startTime;
    }

    public Calendar getEndTime()
    {
        return m_endTime;
    }

    public boolean isTimeZoneAvailable()
    {
        return m_timeZoneAvailable;
    }

    /**
     * @return the directions, distance and time on one line.
     */
    @Override
    public String toString()
    {
        final UnitFormat format = UnitFormat.getInstance();
        return m_directions + ", " + format.format(m_distance) + ", " + format.format(m_time);
    }
}

/*
 * Wraps the ordered points of one street segment and gives access to the whole array or to its
 * first and last point, which are where the segment starts and ends in travel order.
 */
package com.pb.routing.internal.common;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;

import java.io.Serializable;

/**
 * One segment of a route street, given by its points in travel order.
 */
public final class RouteSegment implements Serializable
{
    private final DirectPositionArray m_points;

    public RouteSegment(final DirectPositionArray points)
    {
        m_points = points;
    }

    public DirectPositionArray getRoutePoints()
    {
        return m_points;
    }

    public DirectPosition getFirstPoint()
    {
        return m_points.get(0);
    }

    public DirectPosition getLastPoint()
    {
        // The last point is at size minus one, so five points give index 4; with one point, first
        // and last are the same point.
        return m_points.get(m_points.size() - 1);
    }
}

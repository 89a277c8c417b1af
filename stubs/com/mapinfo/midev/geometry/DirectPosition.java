// Stand-in for the com.mapinfo.midev geometry library, which can't be had: only what the routing code calls.
package com.mapinfo.midev.geometry;

import java.io.Serializable;

/**
 * A point given by its x and y coordinates.
 */
public class DirectPosition implements Serializable
{
    private final double m_x;
    private final double m_y;

    public DirectPosition(final double x, final double y)
    {
        m_x = x;
        m_y = y;
    }

    public double getX()
    {
        return m_x;
    }

    public double getY()
    {
        return m_y;
    }
}

// Stand-in for the com.mapinfo.midev geometry library, which can't be had: only what the routing code calls.
package com.mapinfo.midev.geometry.impl;

import com.mapinfo.midev.geometry.DirectPosition;

import java.util.ArrayList;

/**
 * An ordered list of points.
 */
public class DirectPositionArray extends ArrayList<DirectPosition>
{
    public DirectPositionArray()
    {
        super();
    }

    public DirectPositionArray(final int initialCapacity)
    {
        super(initialCapacity);
    }
}

/*
 * Holds a duration as a value and its unit, unconverted; UnitFormat prints it, and Route and
 * RouteStreet return it for whole routes and single streets.
 */
package com.pb.routing.common;

import com.mapinfo.midev.unit.TimeUnit;

import java.io.Serializable;

/**
 * A duration: a value in a time unit.
 */
public final class Time implements Serializable
{
    private final double m_value;
    private final TimeUnit m_unit;

    public Time(final double value, final TimeUnit unit)
    {
        m_value = value;
        m_unit = unit;
    }

    public double getValue()
    {
        return m_value;
    }

    public TimeUnit getUnit()
    {
        return m_unit;
    }
}

// Stand-in for the com.mapinfo.midev unit library, which can't be had: only what the routing code calls.
package com.mapinfo.midev.unit;

/**
 * Linear units with their size in metres.
 */
public enum LinearUnit
{
    MILE(1609.344, "mi"), METER(1.0, "m"), YARD(0.9144, "yd"), FOOT(0.3048, "ft"), KILOMETER(1000.0, "km");

    private final double m_meters;
    private final String m_code;

    LinearUnit(final double meters, final String code)
    {
        m_meters = meters;
        m_code = code;
    }

    public static double convert(final double value, final LinearUnit from, final LinearUnit to)
    {
        return value * from.m_meters / to.m_meters;
    }

    public String getMapInfoCode()
    {
        return m_code;
    }

    @Override
    public String toString()
    {
        return m_code;
    }
}

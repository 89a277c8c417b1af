// Stand-in for the com.mapinfo.midev unit library, which can't be had: only what the routing code calls.
package com.mapinfo.midev.unit;

public enum TimeUnit
{
    SECOND("s"), MINUTE("min"), HOUR("h"), MILLISECOND("ms");

    private final String m_code;

    TimeUnit(final String code)
    {
        m_code = code;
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

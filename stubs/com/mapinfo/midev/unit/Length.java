// Stand-in for the com.mapinfo.midev unit library, which can't be had: only what the routing code calls.
package com.mapinfo.midev.unit;

import java.io.Serializable;
import java.util.Objects;

/**
 * A distance: a value in a linear unit.
 */
public final class Length implements Serializable
{
    private final double m_value;
    private final LinearUnit m_unit;

    public Length(final double value, final LinearUnit unit)
    {
        m_value = value;
        m_unit = unit;
    }

    public double getValue()
    {
        return m_value;
    }

    public double getValue(final LinearUnit unit)
    {
        return LinearUnit.convert(m_value, m_unit, unit);
    }

    public LinearUnit getUnit()
    {
        return m_unit;
    }

    @Override
    public boolean equals(final Object o)
    {
        return o instanceof Length && ((Length) o).m_value == m_value && ((Length) o).m_unit == m_unit;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(m_value, m_unit);
    }
}

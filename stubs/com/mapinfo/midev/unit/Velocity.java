// Stand-in for the com.mapinfo.midev unit library, which can't be had: only what the routing code calls.
package com.mapinfo.midev.unit;

import java.io.Serializable;
import java.util.Objects;

/**
 * A speed: a value in a velocity unit.
 */
public final class Velocity implements Serializable
{
    private final double m_value;
    private final VelocityUnit m_unit;

    public Velocity(final double value, final VelocityUnit unit)
    {
        m_value = value;
        m_unit = unit;
    }

    public double getValue()
    {
        return m_value;
    }

    public VelocityUnit getUnit()
    {
        return m_unit;
    }

    @Override
    public boolean equals(final Object o)
    {
        return o instanceof Velocity && ((Velocity) o).m_value == m_value && ((Velocity) o).m_unit == m_unit;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(m_value, m_unit);
    }
}

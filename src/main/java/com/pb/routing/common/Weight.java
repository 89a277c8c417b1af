package com.pb.routing.common;

import com.pb.routing.unit.WeightUnit;

import java.io.Serializable;
import java.util.Objects;

/**
 * A weight: a value in a weight unit.
 */
public final class Weight implements Serializable
{
    private final double m_value;
    private final WeightUnit m_unit;

    public Weight(final double value, final WeightUnit unit)
    {
        m_value = value;
        m_unit = unit;
    }

    public double getValue()
    {
        return m_value;
    }

    public WeightUnit getUnit()
    {
        return m_unit;
    }

    /**
     * @return this weight in the given unit, as a new Weight.
     */
    public Weight convertTo(final WeightUnit unit)
    {
        return new Weight(m_value * m_unit.getKilograms() / unit.getKilograms(), unit);
    }

    /**
     * @return true if this weight is strictly greater than the other, compared in the other's unit.
     */
    public boolean isGreaterThan(final Weight other)
    {
        return convertTo(other.getUnit()).getValue() > other.getValue();
    }

    @Override
    public boolean equals(final Object o)
    {
        return o instanceof Weight && ((Weight) o).m_value == m_value && ((Weight) o).m_unit == m_unit;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(m_value, m_unit);
    }
}

package com.pb.routing.unit;

/**
 * Weight units with their size in kilograms.
 */
public enum WeightUnit
{
    KILOGRAM(1.0), POUND(0.45359237), METRIC_TONNE(1000.0), TON(2000 * 0.45359237);

    private final double m_kilograms;

    WeightUnit(final double kilograms)
    {
        m_kilograms = kilograms;
    }

    /**
     * @return the size of this unit in kilograms.
     */
    public double getKilograms()
    {
        return m_kilograms;
    }
}

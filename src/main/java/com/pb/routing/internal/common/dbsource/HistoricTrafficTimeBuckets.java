/*
 * Groups four HistoricSpeedBounds values, one each for the morning peak, evening peak, off-peak
 * and night-time periods, set once and read through getters.
 */
package com.pb.routing.internal.common.dbsource;

import java.io.Serializable;

public final class HistoricTrafficTimeBuckets implements Serializable
{
    private final HistoricSpeedBounds m_amPeak;
    private final HistoricSpeedBounds m_pmPeak;
    private final HistoricSpeedBounds m_offPeak;
    private final HistoricSpeedBounds m_nightTime;

    /**
     * All four parameters share one type, so swapping the arguments still compiles; the order is
     * morning, evening, off-peak, night.
     */
    public HistoricTrafficTimeBuckets(final HistoricSpeedBounds amPeak, final HistoricSpeedBounds pmPeak,
                                      final HistoricSpeedBounds offPeak, final HistoricSpeedBounds nightTime)
    {
        m_amPeak = amPeak;
        m_pmPeak = pmPeak;
        m_offPeak = offPeak;
        m_nightTime = nightTime;
    }

    public HistoricSpeedBounds getAmPeak()
    {
        return m_amPeak;
    }

    public HistoricSpeedBounds getPmPeak()
    {
        return m_pmPeak;
    }

    public HistoricSpeedBounds getOffPeak()
    {
        return m_offPeak;
    }

    public HistoricSpeedBounds getNightTime()
    {
        return m_nightTime;
    }
}

/*
 * Holds three routing settings fixed at construction (a fallback flag, an extended-calculation
 * flag and an integer optimization factor) and exposes them read-only; it is Serializable, so
 * instances can go through Java serialization.
 */
package com.pb.routing.common;

import java.io.Serializable;

public class ProcessingOptions implements Serializable {
    private boolean m_allowFallback;
    private boolean m_useExtendedCalculation;
    private int m_optimizationfactor;

    public ProcessingOptions(boolean allowFallback, boolean useExtendedCalculation, int optimizationFactor) {
        m_allowFallback = allowFallback;
        m_useExtendedCalculation = useExtendedCalculation;
        // No range check is made, so any int, including zero or a negative value, is stored and
        // returned unchanged by getOptimizationFactor.
        m_optimizationfactor = optimizationFactor;
    }

    public boolean allowFallback() {
        return m_allowFallback;
    }

    public boolean useExtendedCalculation() {
        return m_useExtendedCalculation;
    }

    public int getOptimizationFactor() {
        return m_optimizationfactor;
    }

}

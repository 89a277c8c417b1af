package com.pb.routing.internal.preferences;

/**
 * Route preferences for a route through intermediate points.
 */
public class MultiPointPreferences extends RoutingPreferences {
    protected static final String OPTIMIZE_INTERMEDIATE_POINTS_KEY = "OPTIMIZE_INTERMEDIATE_POINTS_KEY";

    private boolean m_optimizeIntermediatePoints;

    /**
     * @param optimize whether the order of the intermediate points may be changed for a better route
     */
    public void setOptimizeIntermediatePoints(boolean optimize) {
        m_optimizeIntermediatePoints = optimize;
        set(OPTIMIZE_INTERMEDIATE_POINTS_KEY);
    }

    public boolean getOptimizeIntermediatePoints() {
        return m_optimizeIntermediatePoints;
    }
}

/*
 * Holds the outcome of a matrix route request: a two-dimensional table of RouteCost entries, the
 * preferences that were used, and a flag for overridden user preferences. Reading the preferences
 * before they are set throws a DataNotAvailableException.
 */
package com.pb.routing.internal.response.matrix;

import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.internal.preferences.MatrixRoutePreferences;

import java.io.Serializable;

public final class MatrixRouteResponse implements Serializable {

    private MatrixRoutePreferences m_preferences;
    private boolean m_prefsOverriden = false;
    private RouteCost[][] m_routeCosts;

    public MatrixRoutePreferences getPreferences() throws DataNotAvailableException {
        if (m_preferences == null) {
            throw new DataNotAvailableException(1003);
        } else {
            return m_preferences;
        }
    }

    public void setPreferences(MatrixRoutePreferences preferences) {
        m_preferences = preferences;
    }

    public boolean getUserPrefsOverridden() { return m_prefsOverriden; }

    public void setUserPrefsOverridden(boolean prefsOverriden) { 
        m_prefsOverriden = prefsOverriden;
    }

    /**
     * The same array reference is stored and returned without copying, and it stays null until
     * this setter is called.
     */
    public void setRouteCosts(RouteCost[][] routeCosts) { m_routeCosts = routeCosts; }

    public RouteCost[][] getRouteCosts() { return m_routeCosts; }

}

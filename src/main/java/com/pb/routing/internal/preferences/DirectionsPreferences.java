/*
 * Holds the settings for the turn-by-turn directions of a route as plain fields with setters and
 * getters. Unlike the Preferences subclasses it records no chosen keys, so none of these settings
 * takes part in applyDefaults. RoutingPreferences owns one instance and hands it out to be changed
 * in place.
 */
package com.pb.routing.internal.preferences;

import java.io.Serializable;

/**
 * The preferences for the directions of a route.
 */
public final class DirectionsPreferences implements Serializable {
    /**
     * Java's default of 0 makes Normal the style until the setter runs.
     */
    private byte m_directionsStyle;

    /**
     * Starts at 0, so there is no focus until set.
     */
    private byte m_focus;

    /**
     * Like every other flag here, false until its setter runs, so by default no directions are
     * returned.
     */
    private boolean m_returnDirections;

    private boolean m_showTime;

    private boolean m_showDistance;

    private boolean m_showPrimaryNameOnly;

    /**
     * @param style 0 for Normal, 1 for Terse
     */
    public void setDirectionsStyle(byte style) {
        m_directionsStyle = style;
    }

    public byte getDirectionsStyle() {
        return m_directionsStyle;
    }

    /**
     * @param focus 0 for none, 1 for the start, 2 for the end of the route
     */
    public void setFocus(byte focus) {
        m_focus = focus;
    }

    public byte getFocus() {
        return m_focus;
    }

    public void setReturnDirections(boolean returnDirections) {
        m_returnDirections = returnDirections;
    }

    public boolean getReturnDirections() {
        return m_returnDirections;
    }

    public void setShowTime(boolean showTime) {
        m_showTime = showTime;
    }

    public boolean getShowTime() {
        return m_showTime;
    }

    public void setShowDistance(boolean showDistance) {
        m_showDistance = showDistance;
    }

    public boolean getShowDistance() {
        return m_showDistance;
    }

    public void setShowPrimaryNameOnly(boolean showPrimaryNameOnly) {
        m_showPrimaryNameOnly = showPrimaryNameOnly;
    }

    public boolean getShowPrimaryNameOnly() {
        return m_showPrimaryNameOnly;
    }
}

package com.pb.routing.internal.response;

import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.Time;
import com.pb.routing.common.UnitFormat;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.TimeZoneNotAvailableException;
import com.pb.routing.internal.preferences.RoutingPreferences;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Attributes of a routing result object.
 */
public abstract class RoutingResult implements Serializable
{
    /** the prefs used to compute the route. Null if not set */
    private RoutingPreferences m_prefs = null;
    /**
     * Distance, time and summary start null. getRouteDistance and getRouteTime dereference them,
     * so those values must be set before either is called.
     */
    private Length m_routeDistance = null;
    private Time m_routeTime = null;
    private String m_directionsSummary = null;
    private boolean m_userPrefsOverridden = false;

    private Calendar m_startTime = null;
    private Calendar m_endTime = null;
    /**
     * Defaults to true, so a result that never sets it reports time zone data as available and
     * returns whatever start and end times were set, possibly null.
     */
    private boolean m_timeZoneAvailable = true;

    /**
     * False unless set; RouteResult copies it from the route.
     */
    private boolean m_fellBackToMajorRoads = false;

    protected RoutingResult()
    {
    }

    /**
     * @param prefs the prefs object.
     */
    public void setPreferences(RoutingPreferences prefs)
    {
        m_prefs = prefs;
    }

    /**
     * @return the preferences object used to construct this Result object.
     * By convention, the prefs should the ones that resulted in the buffer of
     * this result, or if no route the ones that were submitted for routing.
     */
    public RoutingPreferences getPreferences() throws DataNotAvailableException
    {
        // Unset preferences throw rather than return null; toString checks the field directly to
        // avoid this.
        if (m_prefs == null)
            throw new DataNotAvailableException(1003);
        return m_prefs;
    }

    /**
     * @return if a user pref exception was generated
     */
    public boolean getUserPrefsOverridden()
    {
        return m_userPrefsOverridden;
    }

    /**
     * One-way: nothing here clears the flag once set.
     */
    public void setUserPrefsOverridden()
    {
        m_userPrefsOverridden = true;
    }

    /**
     * @return the distance value for the current route.
     * @see #getDistance
     */
    public double getRouteDistance()
    {
        // Throws NullPointerException if no distance has been set.
        return m_routeDistance.getValue();
    }

    public Length getDistance()
    {
        return m_routeDistance;
    }

    public void setRouteDistance(Length distance)
    {
        m_routeDistance = distance;
    }

    /**
     * @return the distance for the current route as a string.
     * If preferences exist, it is formatted for the user locale
     * of the preferences, otherwise with the default format.
     */
    public String getRouteDistanceString()
    {
        UnitFormat format = null;
        if (m_prefs != null)
        {
            format = UnitFormat.getInstance(m_prefs.getUserLocale());
        }
        else
        {
            format = UnitFormat.getInstance();
        }
        return format.format(m_routeDistance);
    }

    /**
     * @return the time value for the current route
     * @see #getTime
     */
    public double getRouteTime()
    {
        // Throws NullPointerException if no time has been set.
        return m_routeTime.getValue();
    }

    public Time getTime()
    {
        return m_routeTime;
    }

    public void setRouteTime(Time time)
    {
        m_routeTime = time;
    }

    /**
     * @return the time for the current route as a string.
     * If preferences exist, it is formatted for the user locale
     * of the preferences, otherwise with the default format.
     */
    public String getRouteTimeString()
    {
        UnitFormat format = null;
        if (m_prefs != null)
        {
            format = UnitFormat.getInstance(m_prefs.getUserLocale());
        }
        else
        {
            format = UnitFormat.getInstance();
        }
        return format.format(m_routeTime);
    }

    /**
     * Set the summary directions. Does not set the step-by-step directions.
     */
    public void setDirectionsSummaryString(String directionsSummary)
    {
        m_directionsSummary = directionsSummary;
    }

    /**
     * @return the summary direction for the route. Null if no summary description available.
     */
    public String getDirectionsSummaryString()
    {
        return m_directionsSummary;
    }

    /**
     * Set the start time for the route
     * @param startTime a calendar representing the start time of a route
     */
    public void setStartTime(Calendar startTime)
    {
        m_startTime = startTime;
    }

    /**
     * Set the end time for the route
     * @param endTime a calendar representing the end time of a route
     */
    public void setEndTime(Calendar endTime)
    {
        m_endTime = endTime;
    }

    /**
     * @return a Calendar representing the start time with given time zone
     */
    public Calendar getStartTime() throws TimeZoneNotAvailableException
    {
        // Checks only the flag, not whether a start time was stored.
        if (!isTimeZoneAvailable())
            throw new TimeZoneNotAvailableException(5009);
        return m_startTime;
    }

    /**
     * @return a Calendar representing the end time with given time zone
     */
    public Calendar getEndTime() throws TimeZoneNotAvailableException
    {
        if (!isTimeZoneAvailable())
            throw new TimeZoneNotAvailableException(5009);
        return m_endTime;
    }

    public boolean getFellBackToMajorRoads()
    {
        return m_fellBackToMajorRoads;
    }
    public void setFellBackToMajorRoads(boolean fellBack)
    {
        m_fellBackToMajorRoads = fellBack;
    }

    /**
     * @return the summary, the user preferences overridden flag and the
     * preferences as a multi-line description.
     */
    public String toString()
    {
        String lineSeparator = System.getProperty("line.separator");
        StringBuffer buf = new StringBuffer(2048);
        // The summary is followed directly by the flag text with no separator. A null summary
        // appends the text "null".
        buf.append(getDirectionsSummaryString());
        buf.append("User Preferences overridden = ");
        buf.append(getUserPrefsOverridden());
        buf.append(lineSeparator);
        // Guarded so that missing preferences are skipped instead of triggering the
        // DataNotAvailableException from getPreferences.
        if (m_prefs != null)
            buf.append(getPreferences());
        buf.append(lineSeparator);
        return buf.toString();
    }

    /**
     * @return true if timezone data is available
     */
    public boolean isTimeZoneAvailable()
    {
        return m_timeZoneAvailable;
    }

    /**
     * Set to true if timezone data is available, otherwise to false.
     * @param timeZoneAvailable is true if timezone data is available, otherwise is false
     */
    public void setTimeZoneAvailable(boolean timeZoneAvailable)
    {
        this.m_timeZoneAvailable = timeZoneAvailable;
    }
}

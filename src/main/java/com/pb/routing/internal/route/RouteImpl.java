package com.pb.routing.internal.route;

import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.TimeZoneNotAvailableException;
import com.pb.routing.internal.common.RouteSegment;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * An empty street array marks a route with no street data. Most street accessors then throw error
 * 1002 rather than return empty results.
 */
public final class RouteImpl implements Route {

    /** An array of RouteStreets that represent the streets in this Route. */
    private RouteStreet[] m_routeStreets;

    /** The total distance of this Route. */
    private Length m_distance;

    /** The total time of this Route. */
    private Time m_time;

    /** The string representation of the start and end addresses, and the total distance. */
    private String m_directionsSummary;

    /** The start time of this Route's first RouteSegment. */
    private Calendar m_startTime;

    /** The finish time of this Route's last RouteSegment. */
    private Calendar m_endTime;
    
    /** A TimeZone associated with the Route was found at the Location of this Route. */
    private boolean m_timeZoneAvailable;

    /**
     * Signifies whether the route fell back to major roads.
     */
    private boolean m_fellBackToMajorRoads;

    private final byte m_type;

    /**
     * Initializes a new instance of the RouteImpl class with no data.
     * @param type the route type.
     */
    public RouteImpl(byte type) {
        
        m_type = type;

        // Starts empty rather than null, because every accessor reads its length.
        m_routeStreets = new RouteStreet[] {};
        m_distance = null;
        m_time = null;
        m_directionsSummary = null;
        m_startTime = null;
        m_endTime = null;
        // Starts true, so getStartTime and getEndTime return null rather than throw until the flag
        // is cleared.
        m_timeZoneAvailable = true;

    }

    /**
     * Returns the type of the Route.
     * @return the type of the Route.
     */
    @Override
    public byte getType() {
        
        return m_type;
    }

    /**
     * Returns the total distance of this Route.
     * @return the total distance of this Route.
     */
    @Override
    public Length getDistance() {
        
        return m_distance;
    
    }

    /**
     * Sets the total distance of this Route to the distance passed in.
     * @param distance the total distance of this Route.
     */
    public void setDistance(Length distance) {
        
        m_distance = distance;
    
    }

    /**
     * Returns the total time of this Route.
     * @return the total time of this Route.
     */
    @Override
    public Time getTime() {
        
        return m_time;
    
    }

    /**
     * Sets the total time of this Route to the time passed in.
     * @param time the total time of this Route.
     */
    public void setTime(Time time) {
        
        m_time = time;
    
    }

    /**
     * Returns the string representation of the start and end addresses, and the total distance.
     * @return the string representation of the start and end addresses, and the total distance.
     */
    @Override
    public String getDirectionsSummaryString() {
        
        return m_directionsSummary;
    
    }

    /**
     * Sets the string representation of the start and end addresses, and
     * the total distance to the string passed in.
     * @param str the string representation of the start and end addresses,
     *     and the total distance.
     */
    protected void setDirectionsSummaryString(String str) {
        
        m_directionsSummary = str;
    
    }
    
    /**
     * Gets the directions for this Route.
     * @return a String representing the driving directions for this Route.
     */
    @Override
    public String getDirections() {
        // The capacity is a guess of about 80 characters per street. A null summary is appended as
        // the text "null".
        StringBuffer buf = new StringBuffer(m_routeStreets.length * 80);
        buf.append(m_directionsSummary);
        String[] directions = getStreetDirections();
        // The unused null slots at the end of the directions are skipped.
        for (int i = 0; i < directions.length && directions[i] != null; i++) {
            buf.append(directions[i]);
            // The platform line separator follows every direction, including the last.
            buf.append(System.getProperties().getProperty("line.separator"));
        }
        return buf.toString();
    }

    /**
     * Returns the start time (with Time Zone) of this Route's first RouteSegment.
     * @return the start time of this Route's first RouteSegment.
     * @throws TimeZoneNotAvailableException  if a TimeZone was not found at the Location of this Route.
     */
    @Override
    public Calendar getStartTime()
        throws TimeZoneNotAvailableException {

        // Only the flag is checked, so a null time is still returned while the flag is true.
        if (!isTimeZoneAvailable()) {
            throw new TimeZoneNotAvailableException(5009);
        }        
        
        return m_startTime;
    
    }

    /**
     * Sets the start time (with Time Zone) of this Route's first RouteSegment
     * to the start time passed in.
     * @param startTime the start time of this Route's first RouteSegment.
     */
    public void setStartTime(Calendar startTime) {
        
        m_startTime = startTime;
    
    }

    /**
     * Returns the finish time (with Time Zone) of this Route's last RouteSegment.
     * @return the finish time of this Route's last RouteSegment.
     * @throws TimeZoneNotAvailableException  if a TimeZone was not found at the Location of this Route.
     */
    @Override
    public Calendar getEndTime()
        throws TimeZoneNotAvailableException {

        if (!isTimeZoneAvailable()) {
            throw new TimeZoneNotAvailableException(5009);
        }

        return m_endTime;
    
    }

    /**
     * Sets the end time (with Time Zone) of this Route's last RouteSegment
     * to the end time passed in.
     * @param endTime the end time of this Route's last RouteSegment.
     */
    public void setEndTime(Calendar endTime) {
        
        m_endTime = endTime;
    
    }

    /**
     * Sets the array of RouteStreets to be set in this Route to
     * the array passed in.
     * @param streets the array of RouteStreets to be set in this Route.
     */
    public void setStreets(RouteStreet[] streets) {
        
        // Stored by reference. Must not be null, since every accessor reads its length.
        m_routeStreets = streets;
    
    }

    /**
     * Gets the array of RouteStreets that represent the streets in this Route.
     * @return the array of RouteStreets in this Route.
     * @throws DataNotAvailableException if there is no street data in this Route.
     */
    @Override
    public RouteStreet[] getRouteStreets() throws DataNotAvailableException {

        if (m_routeStreets.length == 0) {
            throw new DataNotAvailableException(1002);
        }
        
        return m_routeStreets;
    
    }

    /**
     * Returns the intersection locations for this Route.
     * @return the intersection locations for this Route.
     * @throws DataNotAvailableException if there is no street data in this Route.
     */
    @Override
    public DirectPositionArray getIntersections()  throws DataNotAvailableException {

        if (m_routeStreets.length == 0) {
            throw new DataNotAvailableException(1002);
        }

        // skip the first RouteStreet.
        DirectPositionArray intersectionPoints =
            new DirectPositionArray(m_routeStreets.length - 1);

        for (int i = 1; i < m_routeStreets.length; i++) {
            intersectionPoints.add(
                m_routeStreets[i].getFirstSegment().getFirstPoint());
        }

        return intersectionPoints;
    
    }

    /**
     * Returns a String array of the directions of this Route's RouteStreets.
     * @return a String array of the directions of this Route's RouteStreets.
     */
    @Override
    public String[] getStreetDirections() {

        // Non-null directions are packed at the front and unused slots stay null at the end. For
        // example, with 3 streets where the middle one has none, the result is [a, c, null].
        String[] dirList =
            new String[m_routeStreets.length];

        int streetIndex = 0;
        
        for (RouteStreet routeStreet : m_routeStreets) {
            String str = routeStreet.getDirections();
            if (str != null) {
                dirList[streetIndex++] = str;
            }
        }

        return dirList;
    
    }

    /**
     * Returns the distance of each street in this Route, in a Length array.
     * @return the distance of each street in this Route, in a Length array.
     * @throws DataNotAvailableException if there is no street data in this Route.
     */
    @Override
    public Length[] getStreetDistances() throws DataNotAvailableException {

        if (m_routeStreets.length == 0) {
            throw new DataNotAvailableException(1002);
        }

        Length[] distances =
            new Length[m_routeStreets.length];

        for (int i = 0; i < m_routeStreets.length; i++) {
            distances[i] = m_routeStreets[i].getStreetDistance();
        }
        
        return distances;
    
    }

    /**
     * Returns the time of each street in this Route, in a Time array.
     * @return the time of each street in this Route, in a Time array.
     * @throws DataNotAvailableException if there is no street data in this Route.
     */
    @Override
    public Time[] getStreetTimes() throws DataNotAvailableException {

        if (m_routeStreets.length == 0) {
            throw new DataNotAvailableException(1002);
        }

        Time[] times =
            new Time[m_routeStreets.length];

        for (int i = 0; i < m_routeStreets.length; i++) {
            times[i] = m_routeStreets[i].getStreetTime();
        }
        
        return times;
    
    }

    /**
     * Returns a list of all the points in this Route.
     * @return a list of all the points in this Route.
     * @throws DataNotAvailableException if there is no street data in this Route.
     */
    @Override
    public DirectPositionArray getRoutePoints()
        throws DataNotAvailableException {

        if (m_routeStreets.length == 0) {
            throw new DataNotAvailableException(1002);
        }

        DirectPositionArray pointList =
            new DirectPositionArray();

        // assumes the points are added in the correct order.
        RouteStreet[] routeStreets = getRouteStreets();
        for (int i = 0; i < m_routeStreets.length; i++) {
            RouteSegment[] segments = routeStreets[i].getRouteSegments();
            for (RouteSegment segment : segments) {
                DirectPositionArray points = segment.getRoutePoints();
                pointList.addAll(points);
            }
        }
        
        return pointList;
    
    }
    
    /**
     * Returns whether the route fell back to major roads to calculate the route
     * @return whether the route fell back to major roads to calculate the route
     */
    @Override
    public boolean getFellBackToMajorRoads()   {
        
        return m_fellBackToMajorRoads;
        
    }
    
    /**
     * Sets the whether the route fell back to major roads to calculate the route to the value passed in.
     * @param fellBack whether the route fell back to major roads to calculate the route
     */
    public void setFellBackToMajorRoads(boolean fellBack) {
        
        m_fellBackToMajorRoads = fellBack;
        
    }

    /**
     * Returns true if a TimeZone was found at the Location of this Route.
     * False if one was not found.
     * @return if a TimeZone was found at the Location of this Route.
     */
    public boolean isTimeZoneAvailable()  {
        
        return m_timeZoneAvailable;
    
    }

    /**
     * Sets whether or not a TimeZone was found at the Location of this Route
     * to the value passed in.
     * @param timeZoneAvailable whether or not a TimeZone was found at the Location of this Route.
     */
    public void setTimeZoneAvailable(boolean timeZoneAvailable) {
        
        m_timeZoneAvailable = timeZoneAvailable;
    
    }

    /**
     *  Sets the start time and end time of this Route to the times passed in.
     * @param startTime the start time of this Route's first RouteSegment.
     * @param endTime the end time of this Route's last RouteSegment.
     */
    protected void setStartAndEndTime(Calendar startTime, Calendar endTime) {
        
        // If either time is null, both are cleared and the time zone flag is left as it was.
        if ((startTime == null) || (endTime == null)) {
            
            m_startTime = null;
            m_endTime = null;
            return;
            
        }

        // Throws 1002 when the route has no streets, so streets must be set before times.
        RouteStreet[] routeStreets = getRouteStreets();

        if ((routeStreets != null) && (routeStreets.length != 0)) {
        
            RouteStreet firstStreet = routeStreets[0];
            RouteStreet lastStreet = routeStreets[routeStreets.length - 1];
            TimeZone startTimeZone = firstStreet.getStartTime().getTimeZone();
            TimeZone endTimeZone = lastStreet.getEndTime().getTimeZone();
            if (firstStreet.isTimeZoneAvailable() &&
                lastStreet.isTimeZoneAvailable()) {

                // Clones keep the caller's calendars unchanged. setTimeZone keeps the instant and
                // changes only the field view. For example, 17:00 UTC shows as 12:00 in a UTC-5
                // zone.
                m_startTime = (Calendar)startTime.clone();
                m_endTime = (Calendar)endTime.clone();
                
                if (startTimeZone != null) {
                    m_startTime.setTimeZone(startTimeZone);
                }
                if (endTimeZone != null) {
                    m_endTime.setTimeZone(endTimeZone);
                }
                
            } else {
                
                // if no timezone, then don't set the times.
                m_startTime = null;
                m_endTime = null;
                // Clearing the flag makes later getStartTime and getEndTime calls throw 5009.
                m_timeZoneAvailable = false;
                
            }
        }
    
    }
}

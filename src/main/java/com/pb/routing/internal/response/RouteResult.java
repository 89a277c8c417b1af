package com.pb.routing.internal.response;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.internal.route.Route;
import com.pb.routing.internal.route.RouteImpl;
import com.pb.routing.internal.route.RouteStreet;

import java.text.NumberFormat;

public final class RouteResult extends RoutingResult implements Route
{

    /**
     * Read once when the class loads; toString reads the property again on each call.
     */
    private final static String LINE_SEPARATOR = System.getProperties().getProperty("line.separator");

    private final RouteImpl m_routeImpl;

    /**
     * Leaves time, distance and summary null and time zone availability at its default of true.
     * toString and getRouteTime need time and distance set first.
     */
    protected RouteResult()
    {
        super();
        m_routeImpl = new RouteImpl((byte) 0);
    }

    /**
     * Create a result from the given route, copying its time, distance,
     * summary, time zone data and major road fallback flag.
     */
    public RouteResult(RouteImpl routeImpl)
    {
        super();
        m_routeImpl = routeImpl;
        setRouteTime(routeImpl.getTime());
        setRouteDistance(routeImpl.getDistance());
        setDirectionsSummaryString(routeImpl.getDirectionsSummaryString());
        // The flag must be set before the check below reads it. Start and end times are copied
        // only when it is true; otherwise they stay null and their getters throw instead.
        setTimeZoneAvailable(routeImpl.isTimeZoneAvailable());
        if (isTimeZoneAvailable())
        {
            setStartTime(routeImpl.getStartTime());
            setEndTime(routeImpl.getEndTime());
        }
        setFellBackToMajorRoads(routeImpl.getFellBackToMajorRoads());
    }

    public byte getType()
    {
        return m_routeImpl.getType();
    }

    ////// ROUTE STREETS & LENGTHS //////////

    /**
     * @return the number of drivable street. RouteStreets may be greater than 1 for the
     * same street name if turn instructions required (e.g. turn a corner onto the same street name)
     */
    public int getStreetCount() throws DataNotAvailableException
    {
        int routeStreetCount = m_routeImpl.getRouteStreets().length;
        // An empty route is reported by exception rather than as a count of zero.
        if (routeStreetCount == 0)
            throw new DataNotAvailableException(1002);
        return routeStreetCount;
    }

    /**
     * @param iStreetNumber is zero relative. Must be in the range
     * 0 to (getStreetCount() - 1). It identifies the requested street.
     * @return the RouteStreet object for the identified street.
     */
    public RouteStreet getRouteStreet(int iStreetNumber) throws ArrayIndexOutOfBoundsException, DataNotAvailableException
    {
        RouteStreet[] routeStreets = m_routeImpl.getRouteStreets();
        // An index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException.
        return routeStreets[iStreetNumber];
    }

    public RouteStreet[] getRouteStreets() throws DataNotAvailableException
    {
        return m_routeImpl.getRouteStreets();
    }

    protected void setStreets(RouteStreet[] streets)
    {
        m_routeImpl.setStreets(streets);
    }

    /////////// END ROUTE STREETS //////////

    //////////// ROUTE POINTS /////////////

    public DirectPosition getStartPoint() throws DataNotAvailableException
    {
        // With no streets, indexing [0] throws ArrayIndexOutOfBoundsException rather than
        // DataNotAvailableException.
        return getRouteStreets()[0].getFirstSegment().getFirstPoint();
    }

    /**
     * Return the last point in the route
     * @return the end point
     */
    public DirectPosition getEndPoint() throws DataNotAvailableException
    {
        RouteStreet[] routeStreets = getRouteStreets();
        return routeStreets[routeStreets.length - 1].getLastSegment().getLastPoint();
    }

    /**
     * @see #getRoutePoints()
     */
    public int getPointCount() throws DataNotAvailableException
    {
        return m_routeImpl.getRoutePoints().size();
    }

    /**
     * @see #getRoutePoints()
     */
    public DirectPositionArray getPoints() throws DataNotAvailableException
    {
        return getRoutePoints();
    }

    public DirectPositionArray getRoutePoints() throws DataNotAvailableException
    {
        return m_routeImpl.getRoutePoints();
    }

    /**
     * @return the total time and distance followed by one line per route street.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer(2048);

        String lineSeparator = System.getProperty("line.separator");
        NumberFormat numberFormat = NumberFormat.getInstance();
        // Exactly one fractional digit in the default locale, e.g. 12.34 becomes "12.3" and 7
        // becomes "7.0", using that locale's decimal separator.
        numberFormat.setMinimumFractionDigits(1);
        numberFormat.setMaximumFractionDigits(1);

        Time time = this.getTime();
        Length distance = this.getDistance();
        buf.append("Route total time = ");
        buf.append(numberFormat.format(time.getValue()));
        buf.append(" ");
        buf.append(time.getUnit().getMapInfoCode());
        buf.append(", distance = ");
        buf.append(numberFormat.format(distance.getValue()));
        buf.append(" ");
        buf.append(distance.getUnit().getMapInfoCode());
        buf.append(lineSeparator);

        RouteStreet[] routeStreets = getRouteStreets();
        for (int i = 0; i < routeStreets.length; i++)
        {
            buf.append(i);
            buf.append(": ");
            buf.append(routeStreets[i].toString());
            buf.append(lineSeparator);
        }
        return buf.toString();
    }

    /**
     * @return the intersections of the route.
     */
    public DirectPositionArray getIntersections() throws DataNotAvailableException
    {
        return m_routeImpl.getIntersections();
    }

    /**
     * @return the distance values of each street of the route.
     * @see #getStreetDistances
     */
    public Double[] getDistances() throws DataNotAvailableException
    {
        Length[] distances = getStreetDistances();
        Double[] distanceValues = new Double[distances.length];
        for (int i = 0; i < distances.length; i++)
        {
            // Units are dropped; values keep the order and count of getStreetDistances.
            distanceValues[i] = distances[i].getValue();
        }
        return distanceValues;
    }

    /**
     * @return all route distances by street. This occurs in the order
     * the routes occurs from the start of the route.
     * @see #getDistance
     */
    public Length[] getStreetDistances() throws DataNotAvailableException
    {
        return m_routeImpl.getStreetDistances();
    }

    /**
     * @return the time values of each street of the route.
     * @see #getStreetTimes
     */
    public Double[] getTimes() throws DataNotAvailableException
    {
        Time[] times = getStreetTimes();
        Double[] timeValues = new Double[times.length];
        for (int i = 0; i < times.length; i++)
        {
            // Units are dropped; values keep the order and count of getStreetTimes.
            timeValues[i] = times[i].getValue();
        }
        return timeValues;
    }

    /**
     * @return all route times by street. This occurs in the order
     * the routes occurs from the start of the route.
     * @see #getTime
     */
    public Time[] getStreetTimes() throws DataNotAvailableException
    {
        return m_routeImpl.getStreetTimes();
    }

    public int getSegmentCount() throws DataNotAvailableException
    {
        RouteStreet[] routeStreets = getRouteStreets();

        int segmentCount = 0;
        for (RouteStreet routeStreet : routeStreets)
        {
            // Total over all streets, e.g. streets with 2 and 3 segments give 5.
            segmentCount += routeStreet.getRouteSegments().length;
        }
        return segmentCount;
    }

    /**
     * @return only the direction string for each street of the current route.
     */
    public String[] getStreetDirections()
    {
        return m_routeImpl.getStreetDirections();
    }

    /**
     * A list of directions, one summary direction followed by the street directions.
     * @return the 0th position contains the summary string, the following
     * positions contain the street directions.
     */
    public String[] getDirectionsList()
    {
        // One slot per street plus the summary, e.g. 3 streets give 4 entries. The copy throws
        // IndexOutOfBoundsException if there are more street directions than streets; with fewer,
        // trailing entries stay null.
        String[] dirList = new String[getRouteStreets().length + 1];
        dirList[0] = getDirectionsSummaryString();
        String[] streetDirections = getStreetDirections();
        System.arraycopy(streetDirections, 0, dirList, 1, streetDirections.length);

        return dirList;
    }

    /**
     * @return the directions as a single string (includes summary and street
     * directions). A line separator follows each street direction.
     */
    public String getDirections()
    {
        // 80 characters per street is only the initial capacity; the buffer grows as needed.
        StringBuffer buf = new StringBuffer(getRouteStreets().length * 80);
        // No separator follows the summary, so the first direction starts on the same line unless
        // the summary ends with one.
        buf.append(getDirectionsSummaryString());
        String[] directions = getStreetDirections();
        for (String direction : directions)
        {
            // The unused null slots at the end of the street directions are skipped.
            if (direction == null)
            {
                break;
            }
            buf.append(direction);
            buf.append(LINE_SEPARATOR);
        }
        return buf.toString();
    }

}

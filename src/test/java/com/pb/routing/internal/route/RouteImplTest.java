/*
 * Exercises RouteImpl and the RouteResult view over it. Helpers build streets from flat coordinate
 * lists and give each street calendars in a named time zone, the way the engine fills a route. The
 * tests cover counts, intersections, direction text, locale-dependent formatting, the
 * missing-street errors, and how start and end times take the first and last street's time zones.
 * The whole class runs under a US default locale that is restored afterwards.
 */
package com.pb.routing.internal.route;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.TimeZoneNotAvailableException;
import com.pb.routing.internal.common.RouteSegment;
import com.pb.routing.internal.preferences.RoutingPreferences;
import com.pb.routing.internal.response.RouteResult;

import java.time.Instant;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Route results and times, over routes filled as the engine fills them.
 */
class RouteImplTest {

    /**
     * Directions text is joined with the platform line separator, so expected strings use it
     * instead of a literal newline.
     */
    private static final String SEP = System.lineSeparator();

    private static Locale s_defaultLocale;

    /**
     * Runs once for the class, so every test sees US number formatting unless preferences set
     * another locale.
     */
    @BeforeAll
    static void useUsLocale() {
        s_defaultLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @AfterAll
    static void restoreLocale() {
        Locale.setDefault(s_defaultLocale);
    }

    /**
     * Reads the arguments as x, y pairs; an odd count would fail on the missing y at xy[i + 1].
     */
    private static RouteSegment segment(double... xy) {
        DirectPositionArray points = new DirectPositionArray();
        for (int i = 0; i < xy.length; i += 2) {
            points.add(new DirectPosition(xy[i], xy[i + 1]));
        }
        return new RouteSegment(points);
    }

    /**
     * The street's start and end calendars both take the zone's current time; zoneFound says
     * whether a time zone was found for the street, and false is what makes the route report no
     * time zone.
     */
    private static RouteStreet street(String directions, double km, double minutes, String zone, boolean zoneFound,
            RouteSegment... segments) {
        TimeZone timeZone = TimeZone.getTimeZone(zone);
        return new RouteStreet(segments, directions, new Length(km, LinearUnit.KILOMETER),
                new Time(minutes, TimeUnit.MINUTE), Calendar.getInstance(timeZone), Calendar.getInstance(timeZone),
                zoneFound);
    }

    /**
     * Totals are set independently of the streets: 1234.5 km and 95 min here, whatever the streets
     * add up to.
     */
    private static RouteImpl route(RouteStreet... streets) {
        RouteImpl route = new RouteImpl((byte) 1);
        route.setStreets(streets);
        route.setDistance(new Length(1234.5, LinearUnit.KILOMETER));
        route.setTime(new Time(95, TimeUnit.MINUTE));
        route.setDirectionsSummaryString("Summary" + SEP);
        return route;
    }

    private static Calendar utc(String instant) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(Instant.parse(instant).toEpochMilli());
        return calendar;
    }

    @Test
    void routeResultOverStreets() {
        RouteImpl route = route(
                street("Head west", 60.5, 40, "America/New_York", true, segment(0, 0, 1, 0), segment(1, 0, 2, 1)),
                street("Turn left", 80.25, 55, "America/Chicago", true, segment(2, 1, 3, 3)));
        RouteResult result = new RouteResult(route);
        // No preferences are set yet, so the default US locale gives "1,234.5 km"; after German
        // preferences the same route reads "1.234,5 km".
        assertEquals("1,234.5 km", result.getRouteDistanceString());
        RoutingPreferences prefs = new RoutingPreferences();
        prefs.setUserLocale(Locale.GERMANY);
        result.setPreferences(prefs);

        assertEquals(1, result.getType());
        assertEquals(2, result.getStreetCount());
        // Segments are counted over all streets, 2 + 1 = 3; points are counted per segment, 2
        // each, so the shared joints count twice, giving 6.
        assertEquals(3, result.getSegmentCount());
        assertEquals(6, result.getPointCount());
        assertEquals(0.0, result.getStartPoint().getX());
        assertEquals(3.0, result.getEndPoint().getY());
        DirectPositionArray intersections = result.getIntersections();
        // Only the joint between consecutive streets, (2, 1), is an intersection; the joint
        // between segments inside one street, (1, 0), is not.
        assertEquals(1, intersections.size());
        assertEquals(2.0, intersections.get(0).getX());
        assertArrayEquals(new Double[] {60.5, 80.25}, result.getDistances());
        assertArrayEquals(new Double[] {40.0, 55.0}, result.getTimes());
        // The summary comes first, then one entry per street in street order.
        assertArrayEquals(new String[] {"Summary" + SEP, "Head west", "Turn left"}, result.getDirectionsList());
        assertEquals("Summary" + SEP + "Head west" + SEP + "Turn left" + SEP, result.getDirections());
        assertEquals(route.getDirections(), result.getDirections());
        // The header uses the route totals, with time shown as 95.0 min; each street line shows
        // its own kilometres and minutes, with the minutes as whole numbers.
        assertEquals("Route total time = 95.0 min, distance = 1,234.5 km" + SEP + "0: Head west, 60.5 km, 40 min"
                + SEP + "1: Turn left, 80.25 km, 55 min" + SEP, result.toString());
        assertEquals("1.234,5 km", result.getRouteDistanceString());
        assertEquals("95 min", result.getRouteTimeString());

        // A street with no directions adds no line.
        route.setStreets(new RouteStreet[] {street(null, 1, 1, "UTC", true, segment(0, 0, 1, 1)),
                street("Arrive", 1, 1, "UTC", true, segment(1, 1, 2, 2))});
        // Directions are rebuilt from the current streets each time, and the street with null
        // directions adds nothing.
        assertEquals("Summary" + SEP + "Arrive" + SEP, route.getDirections());
        assertEquals(route.getDirections(), new RouteResult(route).getDirections());
    }

    @Test
    void emptyRouteHasNoStreetData() {
        // A route that never had streets set makes the street-based getters throw code 1002.
        RouteResult result = new RouteResult(new RouteImpl((byte) 0));

        DataNotAvailableException e = assertThrows(DataNotAvailableException.class, result::getStreetCount);
        assertEquals(1002, e.getCode());
        assertEquals("No street data is available for this route.", e.getMessage());
        assertThrows(DataNotAvailableException.class, result::getIntersections);
        e = assertThrows(DataNotAvailableException.class, result::getPreferences);
        assertEquals(1003, e.getCode());
    }

    @Test
    void startAndEndTimesInStreetTimeZones() {
        RouteImpl route = route(street("a", 1, 1, "America/New_York", true, segment(0, 0, 1, 1)),
                street("b", 1, 1, "America/Chicago", true, segment(1, 1, 2, 2)));
        // 15:00 UTC is hour 10 in America/New_York, and 16:35 UTC is hour 10 in America/Chicago.
        Calendar start = utc("2026-12-17T15:00:00Z");
        Calendar end = utc("2026-12-17T16:35:00Z");

        // The start is re-expressed in the first street's zone and the end in the last street's
        // zone; the instant is unchanged and the caller's calendar keeps its UTC zone.
        route.setStartAndEndTime(start, end);

        assertEquals("America/New_York", route.getStartTime().getTimeZone().getID());
        assertEquals(10, route.getStartTime().get(Calendar.HOUR_OF_DAY));
        assertEquals(start.getTimeInMillis(), route.getStartTime().getTimeInMillis());
        assertEquals("America/Chicago", route.getEndTime().getTimeZone().getID());
        assertEquals(10, route.getEndTime().get(Calendar.HOUR_OF_DAY));
        assertEquals("UTC", start.getTimeZone().getID());
        assertEquals(route.getEndTime(), new RouteResult(route).getEndTime());

        // A null start clears both times, so the end set just before is lost too.
        route.setStartAndEndTime(null, end);
        assertNull(route.getStartTime());
        assertNull(route.getEndTime());
    }

    @Test
    void streetWithoutTimeZoneClearsTimes() {
        RouteImpl route = route(street("a", 1, 1, "America/New_York", true, segment(0, 0, 1, 1)),
                street("b", 1, 1, "UTC", false, segment(1, 1, 2, 2)));
        Calendar now = utc("2026-12-17T15:00:00Z");

        // One street without a time zone is enough: isTimeZoneAvailable turns false and both time
        // getters throw code 5009.
        route.setStartAndEndTime(now, now);

        assertFalse(route.isTimeZoneAvailable());
        TimeZoneNotAvailableException e = assertThrows(TimeZoneNotAvailableException.class, route::getStartTime);
        assertEquals(5009, e.getCode());
        assertEquals("No time zone was found at the location of this route.", e.getMessage());
        RouteResult result = new RouteResult(route);
        assertFalse(result.isTimeZoneAvailable());
        assertThrows(TimeZoneNotAvailableException.class, result::getEndTime);

        // Times need the streets first.
        DataNotAvailableException noStreets = assertThrows(DataNotAvailableException.class,
                () -> new RouteImpl((byte) 0).setStartAndEndTime(now, now));
        assertEquals(1002, noStreets.getCode());
        assertTrue(new RouteImpl((byte) 0).isTimeZoneAvailable());
    }
}

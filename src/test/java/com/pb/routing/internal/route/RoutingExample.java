/*
 * A runnable walk-through of the routing beans in order. Option strings become routing, vehicle
 * and isochrone preferences on a RouteRequest. A two-street route and a one-row cost matrix are
 * filled the way the engine fills them and printed through RouteResult and RouteCost. Finally the
 * catalog configuration named by the first argument is read from JSON. The route's streets must be
 * set before its start and end times.
 */
package com.pb.routing.internal.route;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.pb.routing.common.Time;
import com.pb.routing.constants.RoutingBeanConstants;
import com.pb.routing.internal.common.RouteSegment;
import com.pb.routing.internal.common.VehicleAttributes;
import com.pb.routing.internal.common.dbsource.json.DBResourcesConfiguration;
import com.pb.routing.internal.common.dbsource.json.DataSet;
import com.pb.routing.internal.common.dbsource.json.Database;
import com.pb.routing.internal.common.dbsource.json.JSONUnmarshaller;
import com.pb.routing.internal.preferences.IsoPreferences;
import com.pb.routing.internal.preferences.RoutingPreferences;
import com.pb.routing.internal.request.RouteRequest;
import com.pb.routing.internal.response.RouteResult;
import com.pb.routing.internal.response.matrix.MatrixRouteResponse;
import com.pb.routing.internal.response.matrix.RouteCost;

import java.io.File;
import java.time.Instant;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * The library's short example: a caller builds preferences from option strings, plays the engine's part
 * by filling a route and a matrix, and reads the results and a catalog configuration.
 * Its one argument is the path of a catalog configuration JSON file.
 */
public final class RoutingExample
{
    public static void main(final String[] args) throws Exception
    {
        // 1. Preferences and vehicle attributes from the option strings a form sends.
        final Map<String, String> roadTypes = new HashMap<>();
        // Road types are keyed by name with a preference word as the value.
        roadTypes.put("Ferry", "Avoid");
        roadTypes.put("PrimaryHighwayRural", "Prefer");
        // Options are passed by position in the order of getOverrideRoutingPreferences'
        // parameters; the last argument is a new RoutingPreferences.
        final RoutingPreferences prefs = RoutingBeanConstants.getOverrideRoutingPreferences(null, "Time", "Y", "km",
                "Y", "min", "End", "Y", "Terse", "N", "N", "AM_PEAK", "en_US", null, "N", "Start", roadTypes,
                new RoutingPreferences());

        final Map<String, String> vehicleOptions = new HashMap<>();
        vehicleOptions.put("UseVehicleRestriction", "Y");
        vehicleOptions.put("VehicleType", "STRAIGHT");
        // Sizes arrive as text with their units under separate keys, as a form would send them.
        vehicleOptions.put("DefaultVehicleLength", "12.5");
        vehicleOptions.put("VehicleLengthUnit", "m");
        vehicleOptions.put("DefaultVehicleWeight", "18");
        vehicleOptions.put("VehicleWeightUnit", "t");
        final VehicleAttributes vehicle = RoutingBeanConstants.getVehicleAttributes(vehicleOptions);

        final Map<String, String> ambientOptions = new HashMap<>();
        ambientOptions.put("AmbientSpeedUnit", "Kph");
        // A default ambient speed of 20 and a Ferry-only speed of 12, both in the unit given by
        // AmbientSpeedUnit.
        ambientOptions.put("DefaultAmbientSpeed", "20");
        ambientOptions.put("AmbientSpeed.RoadType.Ferry", "12");
        final IsoPreferences isoPrefs = RoutingBeanConstants.getOverrideIsoPreferences(new IsoPreferences(), true,
                ambientOptions);

        final RouteRequest request = new RouteRequest();
        request.setStartPoint(new DirectPosition(-74.0, 40.7));
        request.setEndPoint(new DirectPosition(-87.6, 41.9));
        request.setRoutingPrefs(prefs);
        request.setVehicleAttributes(vehicle);
        System.out.println("Route preferences:" + request.getRoutingPrefs());
        System.out.println("Vehicle: " + vehicle.getVehicleType() + ", length " + vehicle.getLength().getValue()
                + " " + vehicle.getLength().getUnit() + ", weight " + vehicle.getWeight().getValue() + " "
                + vehicle.getWeight().getUnit());
        System.out.println("Isochrone preferences:" + isoPrefs);

        // 2. As the engine would: a route of two streets, which lie in two time zones.
        final Calendar departure = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Departure and arrival are 95 minutes apart, matching the route time set below; clone
        // keeps the add from moving the departure too.
        departure.setTimeInMillis(Instant.parse("2026-12-17T15:00:00Z").toEpochMilli());
        final Calendar arrival = (Calendar) departure.clone();
        arrival.add(Calendar.MINUTE, 95);
        final DirectPositionArray firstPoints = new DirectPositionArray();
        firstPoints.add(request.getStartPoint());
        // The second street starts at the point where the first ends, and that shared point is
        // what getIntersections reports.
        firstPoints.add(new DirectPosition(-80.0, 41.0));
        final DirectPositionArray secondPoints = new DirectPositionArray();
        secondPoints.add(new DirectPosition(-80.0, 41.0));
        secondPoints.add(request.getEndPoint());
        // Each street's calendars carry its own zone, so the route's start is shown in
        // America/New_York and its end in America/Chicago.
        final RouteStreet east = new RouteStreet(new RouteSegment[] {new RouteSegment(firstPoints)},
                "Head west on Interstate 80", new Length(60.5, LinearUnit.KILOMETER), new Time(40, TimeUnit.MINUTE),
                Calendar.getInstance(TimeZone.getTimeZone("America/New_York")),
                Calendar.getInstance(TimeZone.getTimeZone("America/New_York")), true);
        final RouteStreet west = new RouteStreet(new RouteSegment[] {new RouteSegment(secondPoints)},
                "Keep left onto Interstate 90", new Length(80.25, LinearUnit.KILOMETER), new Time(55, TimeUnit.MINUTE),
                Calendar.getInstance(TimeZone.getTimeZone("America/Chicago")),
                Calendar.getInstance(TimeZone.getTimeZone("America/Chicago")), true);
        final RouteImpl route = new RouteImpl((byte) 0);
        route.setStreets(new RouteStreet[] {east, west});
        // 60.5 + 80.25 = 140.75 km, the sum of the two streets.
        route.setDistance(new Length(140.75, LinearUnit.KILOMETER));
        route.setTime(new Time(95, TimeUnit.MINUTE));
        route.setDirectionsSummaryString("From New York to Chicago, 140.75 km" + System.lineSeparator());
        // This must follow setStreets: on a route with no streets it throws
        // DataNotAvailableException with code 1002.
        route.setStartAndEndTime(departure, arrival);

        final RouteResult result = new RouteResult(route);
        // Preferences are set before the strings are formatted, because the distance text follows
        // the preferences' locale.
        result.setPreferences(prefs);
        System.out.println(result);
        System.out.println(result.getDirections());
        System.out.println("Distance: " + result.getRouteDistanceString() + ", time: " + result.getRouteTimeString());
        for (final DirectPosition intersection : result.getIntersections())
        {
            System.out.println("Intersection: " + intersection.getX() + ", " + intersection.getY());
        }
        // %tR prints hour and minute, and %<tZ reuses the preceding calendar to print its own
        // zone.
        System.out.printf("Start %tR %<tZ, end %tR %<tZ%n", result.getStartTime(), result.getEndTime());

        // 3. A matrix of one valid cost and one fault.
        final MatrixRouteResponse matrix = new MatrixRouteResponse();
        matrix.setRouteCosts(new RouteCost[][] {{
            new RouteCost(new Time(12.34, TimeUnit.MINUTE), new Length(9.87, LinearUnit.MILE), true),
            new RouteCost(1002, false)}});
        // Only the first row of the matrix exists, holding one valid cost and one fault.
        for (final RouteCost cost : matrix.getRouteCosts()[0])
        {
            System.out.println("Route cost: " + cost);
        }

        // 4. The catalog configuration.
        final DBResourcesConfiguration catalog = new JSONUnmarshaller<DBResourcesConfiguration>()
                .unmarshall(new File(args[0]), DBResourcesConfiguration.class);
        System.out.println("Default database: " + catalog.getDefaultDatabase());
        for (final DataSet dataSet : catalog.getDataSets())
        {
            System.out.println("Data set " + dataSet.getId() + ": " + dataSet.getPaths());
        }
        // Each database lists the data sets it uses, which can be matched against the data set ids
        // printed above.
        for (final Database database : catalog.getDatabases())
        {
            System.out.println("Database " + database.getName() + ": " + database.getDataSets());
        }
    }
}

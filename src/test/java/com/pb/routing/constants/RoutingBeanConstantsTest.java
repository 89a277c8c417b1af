/*
 * Checks how RoutingBeanConstants turns option strings and option maps into routing, routing-data,
 * matrix and iso preference objects, unit enums, vehicle attributes and init properties. Each test
 * calls the static converters and asserts the resulting fields. It covers the defaults kept when a
 * word is not matched, the words that are case-sensitive, and the exception types and messages for
 * rejected values. The last test changes JVM system properties and clears them in a finally block,
 * so later tests do not see them.
 */
package com.pb.routing.constants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.RoadType;
import com.pb.routing.common.Weight;
import com.pb.routing.enums.HistoricSpeedBucket;
import com.pb.routing.enums.VehicleType;
import com.pb.routing.exceptions.RouteException;
import com.pb.routing.internal.common.VehicleAttributes;
import com.pb.routing.internal.preferences.DirectionsPreferences;
import com.pb.routing.internal.preferences.IsoPreferences;
import com.pb.routing.internal.preferences.MatrixRoutePreferences;
import com.pb.routing.internal.preferences.MultiPointPreferences;
import com.pb.routing.internal.preferences.RoutingDataPreferences;
import com.pb.routing.internal.preferences.RoutingPreferences;
import com.pb.routing.unit.WeightUnit;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RoutingBeanConstantsTest {

    /**
     * Fills all eighteen positional arguments and checks that the given MultiPointPreferences is
     * updated in place and returned, not replaced.
     */
    @Test
    void routePreferencesFromOptions() {
        // A LinkedHashMap applies the road-type entries in the listed order.
        Map<String, String> roadTypes = new LinkedHashMap<>();
        roadTypes.put("Ferry", "Avoid");
        roadTypes.put("primary highway rural", "Prefer");
        // "NONE" is accepted here without an exception and leaves the RAMP_URBAN value set just
        // below untouched.
        roadTypes.put("RampUrban", "NONE");
        roadTypes.put("Runway", "Avoid");
        MultiPointPreferences pref = new MultiPointPreferences();
        // Preset value that the "NONE" entry must not overwrite; the test checks that it is still
        // 1 afterwards.
        pref.setTravelPreference(RoadType.RAMP_URBAN, (short) 1);

        // "Distance" gives optimize-by 0, "km" and "h" pick kilometre and hour, "All" gives return
        // segment geometry 2, "Terse" gives directions style 1, and "pm_peak" gives PM_PEAK.
        RoutingPreferences result = RoutingBeanConstants.getOverrideRoutingPreferences("Y", "Distance", "Y", "km",
                "Y", "h", "All", "N", "Terse", "Y", "Y", "pm_peak", "fr_CA", "de", "Y", "End", roadTypes, pref);

        assertSame(pref, result);
        assertTrue(pref.getOptimizeIntermediatePoints());
        assertEquals(0, pref.getOptimizeBy());
        assertEquals(LinearUnit.KILOMETER, pref.getDistanceUnit());
        assertEquals(TimeUnit.HOUR, pref.getTimeUnit());
        assertEquals(2, pref.getReturnSegmentGeometry());
        assertTrue(pref.getReturnActualPreferences());
        DirectionsPreferences directions = pref.getDirectionsPreferences();
        assertEquals(1, directions.getDirectionsStyle());
        assertEquals(2, directions.getFocus());
        assertFalse(directions.getReturnDirections());
        assertTrue(directions.getShowTime());
        assertTrue(directions.getShowDistance());
        assertTrue(directions.getShowPrimaryNameOnly());
        // "Avoid" maps to -1 and "Prefer" to 1, and the lowercase, space-separated key "primary
        // highway rural" still resolves to PRIMARY_HIGHWAY_RURAL.
        assertEquals(-1, pref.getTravelPreference(RoadType.FERRY));
        assertEquals(1, pref.getTravelPreference(RoadType.PRIMARY_HIGHWAY_RURAL));
        assertEquals(1, pref.getTravelPreference(RoadType.RAMP_URBAN));
        // "fr_CA" wins over the later "de" argument; the next test shows "de" taking over when the
        // locale argument is blank.
        assertEquals(Locale.CANADA_FRENCH, pref.getUserLocale());
        assertTrue(pref.getMajorRoadsOnly());
        assertEquals(HistoricSpeedBucket.PM_PEAK, pref.getHistoricSpeedBucket());
    }

    @Test
    void routeOptionCaseRulesDefaultsAndBadValues() {
        // Lowercase "y" counts only for returnDirections and returnTime; unmatched words leave the defaults.
        RoutingPreferences pref = RoutingBeanConstants.getOverrideRoutingPreferences("y", "fastest", "y", null,
                "y", "", "curvy", "y", "Normal", "y", "y", null, " ", "de", "y", "sideways", null,
                new MultiPointPreferences());
        // An uppercase "Y" is required for intermediate-point optimisation; "fastest" yields
        // optimize-by 1, and the null distance unit and empty time unit leave MILE and MINUTE.
        assertFalse(((MultiPointPreferences) pref).getOptimizeIntermediatePoints());
        assertEquals(1, pref.getOptimizeBy());
        assertEquals(LinearUnit.MILE, pref.getDistanceUnit());
        assertEquals(TimeUnit.MINUTE, pref.getTimeUnit());
        assertEquals(0, pref.getReturnSegmentGeometry());
        assertTrue(pref.getDirectionsPreferences().getReturnDirections());
        assertTrue(pref.getDirectionsPreferences().getShowTime());
        assertFalse(pref.getDirectionsPreferences().getShowDistance());
        assertFalse(pref.getDirectionsPreferences().getShowPrimaryNameOnly());
        assertFalse(pref.getMajorRoadsOnly());
        assertFalse(pref.getReturnActualPreferences());
        // The blank " " locale is passed over, so "de" supplies Locale.GERMAN.
        assertEquals(Locale.GERMAN, pref.getUserLocale());
        // A null bucket leaves NONE; an empty bucket string is rejected just below.
        assertEquals(HistoricSpeedBucket.NONE, pref.getHistoricSpeedBucket());

        // Only a null bucket is skipped, and a preference name outside roadTypePrefMap is not valid.
        assertThrows(IllegalArgumentException.class, () -> RoutingBeanConstants.getOverrideRoutingPreferences(
                null, null, null, null, null, null, null, null, null, null, null, "", null, null, null, null, null,
                new RoutingPreferences()));
        Map<String, String> roadTypes = Map.of("Ferry", "Sometimes");
        assertThrows(IllegalArgumentException.class, () -> RoutingBeanConstants.getOverrideRoutingPreferences(
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                roadTypes, new RoutingPreferences()));
    }

    @Test
    void routingDataPreferencesFromOptions() {
        // Keys are the exact option names the converter reads; the map is reused after the first
        // check.
        Map<String, String> options = new HashMap<>();
        options.put("DistanceUnits", "ft");
        options.put("TimeUnits", "s");
        options.put("VelocityUnits", "mtps");
        options.put("AngularUnits", "grad");
        // "end" gives return segment geometry 1, where "All" in the route test gives 2.
        options.put("ReturnSegmentGeometry", "end");
        options.put("ReturnActualPreferences", "Y");

        RoutingDataPreferences pref = RoutingBeanConstants.getOverrideRoutingDataPreferences(options);

        assertEquals(LinearUnit.FOOT, pref.getDistanceUnit());
        assertEquals(TimeUnit.SECOND, pref.getTimeUnit());
        // "mtps" resolves to MTPS and "grad" to GRADIAN.
        assertEquals(VelocityUnit.MTPS, pref.getSpeedUnit());
        assertEquals(AngularUnit.GRADIAN, pref.getAngularUnit());
        assertEquals(1, pref.getReturnSegmentGeometry());
        assertTrue(pref.getReturnActualPreferences());

        // A lowercase "y" and unknown speed or angle names leave the defaults.
        options.put("ReturnActualPreferences", "y");
        options.put("VelocityUnits", "knots");
        options.put("AngularUnits", "turn");
        // Only the three changed entries are asserted; "ft", "s" and "end" are still in the map.
        pref = RoutingBeanConstants.getOverrideRoutingDataPreferences(options);
        assertFalse(pref.getReturnActualPreferences());
        assertEquals(VelocityUnit.MPH, pref.getSpeedUnit());
        assertEquals(AngularUnit.DEGREE, pref.getAngularUnit());
    }

    @Test
    void matrixPreferencesWithRoadTypes() {
        Map<String, String> roadTypes = new HashMap<>();
        roadTypes.put("Ferry", "Avoid");
        roadTypes.put("back road", "Prefer");
        roadTypes.put("Connector", "None");

        // Both lowercase "y" arguments switch their flags on here, unlike in the route-preference
        // method.
        MatrixRoutePreferences pref = RoutingBeanConstants.setOverrideMatrixRoutingPreferences("Distance", "mi",
                "min", "y", roadTypes, "y", "night_time");

        assertEquals(0, pref.getOptimizeBy());
        assertEquals(LinearUnit.MILE, pref.getDistanceUnit());
        assertEquals(TimeUnit.MINUTE, pref.getTimeUnit());
        assertTrue(pref.getReturnActualPreferences());
        assertTrue(pref.getMajorRoadsOnly());
        assertEquals(HistoricSpeedBucket.NIGHT_TIME, pref.getHistoricSpeedBucket());
        // "Avoid" gives -1 and "Prefer" gives 1, and "back road" resolves to BACK_ROAD; CONNECTOR
        // reads 0 because its "None" entry is skipped.
        assertEquals(-1, pref.getTravelPreference(RoadType.FERRY));
        assertEquals(1, pref.getTravelPreference(RoadType.BACK_ROAD));
        assertEquals(0, pref.getTravelPreference(RoadType.CONNECTOR));

        // Only the exact "None" is skipped here.
        assertThrows(IllegalArgumentException.class,
                () -> RoutingBeanConstants.setRoadTypePreferences(pref, Map.of("Connector", "none")));
    }

    @Test
    void isoPreferencesFromAmbientSpeeds() {
        // A mutable HashMap is required because the method removes keys from the map, as the later
        // containsKey check shows; later tests copy Map.of into a HashMap for the same reason.
        Map<String, String> options = new HashMap<>();
        options.put("AmbientSpeedUnit", "kph");
        options.put("DefaultAmbientSpeed", "25");
        options.put("AmbientSpeed.RoadType.Ferry", "10");
        // Keys are matched without regard to case, so the all-lowercase footpath key still sets
        // FOOTPATH.
        options.put("ambientspeed.roadtype.footpath", "5");
        // A blank value is skipped, which is why only two road types count as overridden.
        options.put("AmbientSpeed.RoadType.RampUrban", " ");
        IsoPreferences pref = new IsoPreferences();

        assertSame(pref, RoutingBeanConstants.getOverrideIsoPreferences(pref, true, options));

        // Every speed carries the kph unit from AmbientSpeedUnit, including the default.
        assertEquals(new Velocity(25, VelocityUnit.KPH), pref.getDefaultAmbientSpeed());
        assertEquals(new Velocity(10, VelocityUnit.KPH), pref.getAmbientSpeed(RoadType.FERRY));
        assertEquals(new Velocity(5, VelocityUnit.KPH), pref.getAmbientSpeed(RoadType.FOOTPATH));
        assertEquals(2, pref.getAmbientOverriddenRoadTypes().length);
        assertFalse(options.containsKey("AmbientSpeedUnit"));

        // Runway is not accepted as an ambient-speed road type, and the message quotes the full
        // option key.
        Map<String, String> unknown = new HashMap<>(Map.of("AmbientSpeed.RoadType.Runway", "300"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> RoutingBeanConstants.getOverrideIsoPreferences(new IsoPreferences(), true, unknown));
        assertEquals("The option is not an ambient speed option: AmbientSpeed.RoadType.Runway", e.getMessage());
    }

    @Test
    void ambientSpeedUnitAndValueRules() {
        // Without the flag the map is ignored; an unknown unit falls back to mph.
        Map<String, String> ignored = new HashMap<>(Map.of("Runway", "1"));
        // With the flag false the map is not read, so the fresh object keeps its 15 mph default.
        assertEquals(new Velocity(15, VelocityUnit.MPH), RoutingBeanConstants.getOverrideIsoPreferences(
                new IsoPreferences(), false, ignored).getDefaultAmbientSpeed());
        // "knots" is not a known unit, so the value 7 is taken as mph.
        Map<String, String> knots = new HashMap<>(Map.of("AmbientSpeedUnit", "knots", "DefaultAmbientSpeed", "7"));
        assertEquals(new Velocity(7, VelocityUnit.MPH), RoutingBeanConstants.getOverrideIsoPreferences(
                new IsoPreferences(), true, knots).getDefaultAmbientSpeed());

        // An empty unit is rejected rather than defaulted, and the message ends with the empty
        // value.
        Map<String, String> blankUnit = new HashMap<>(Map.of("AmbientSpeedUnit", ""));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> RoutingBeanConstants.getOverrideIsoPreferences(new IsoPreferences(), true, blankUnit));
        assertEquals("The value of AmbientSpeedUnit is not valid: ", e.getMessage());
        // A non-numeric speed is rejected with a message naming both the key and the raw value.
        Map<String, String> badSpeed = new HashMap<>(Map.of("AmbientSpeed.RoadType.Ferry", "fast"));
        e = assertThrows(IllegalArgumentException.class,
                () -> RoutingBeanConstants.getOverrideIsoPreferences(new IsoPreferences(), true, badSpeed));
        assertEquals("The value of AmbientSpeed.RoadType.Ferry is not valid: fast", e.getMessage());
    }

    @Test
    void vehicleAttributesFromOptions() throws RouteException {
        // VehicleType ALL alone, or UseVehicleRestriction "n" alone, yields null instead of an
        // attributes object.
        assertNull(RoutingBeanConstants.getVehicleAttributes(Map.of("VehicleType", "ALL")));
        assertNull(RoutingBeanConstants.getVehicleAttributes(Map.of("UseVehicleRestriction", "n")));

        Map<String, String> options = new HashMap<>();
        // "yes" switches restrictions on, and "semi_trailor" matches the enum spelling as written.
        options.put("UseVehicleRestriction", "yes");
        options.put("VehicleType", "semi_trailor");
        options.put("LooseningBarrierRestrictions", "y");
        options.put("DefaultVehicleLength", "20");
        options.put("VehicleLengthUnit", "ft");
        // A zero width produces no width at all, as the null check below shows.
        options.put("DefaultVehicleWidth", "0");
        options.put("DefaultVehicleHeight", "4.1");
        // "meters" resolves to METER and "Ton" to WeightUnit.TON.
        options.put("VehicleHeightUnit", "meters");
        options.put("DefaultVehicleWeight", "40");
        options.put("VehicleWeightUnit", "Ton");

        VehicleAttributes vehicle = RoutingBeanConstants.getVehicleAttributes(options);

        assertEquals(VehicleType.SEMI_TRAILOR, vehicle.getVehicleType());
        assertTrue(vehicle.isLooseningBarrierRestrictions());
        assertEquals(new Length(20, LinearUnit.FOOT), vehicle.getLength());
        assertNull(vehicle.getWidth());
        assertEquals(new Length(4.1, LinearUnit.METER), vehicle.getHeight());
        assertEquals(new Weight(40, WeightUnit.TON), vehicle.getWeight());

        // The map is reused with only the height changed; a negative value raises RouteException
        // naming the option and its raw text.
        options.put("DefaultVehicleHeight", "-1");
        RouteException e = assertThrows(RouteException.class, () -> RoutingBeanConstants.getVehicleAttributes(options));
        assertEquals("DefaultVehicleHeight must be a non-negative number, but was: -1", e.getMessage());
    }

    @Test
    void unitNames() {
        // Long plural names are accepted, and a blank distance name returns null instead of
        // throwing.
        assertEquals(LinearUnit.KILOMETER, RoutingBeanConstants.getDistanceUnit("Kilometers"));
        assertNull(RoutingBeanConstants.getDistanceUnit(" "));
        assertEquals(TimeUnit.MILLISECOND, RoutingBeanConstants.getTimeUnit("msec"));
        // "mps" is an alias for MTPS; an unknown velocity name such as "warp" falls back to MPH
        // here, but validateVelocityUnit rejects it.
        assertEquals(VelocityUnit.MTPS, RoutingBeanConstants.getVelocityUnit("mps"));
        assertEquals(VelocityUnit.MPH, RoutingBeanConstants.getVelocityUnit("warp"));
        assertEquals(WeightUnit.POUND, RoutingBeanConstants.getWeightUnit("lb"));

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> RoutingBeanConstants.getDistanceUnit("league"));
        assertEquals("The distance unit league is not valid.", e.getMessage());
    }

    @Test
    void unknownUnitNames() {
        // "m" is a distance, not a time; weight names are case-sensitive; velocity names must be known.
        assertThrows(IllegalArgumentException.class, () -> RoutingBeanConstants.getTimeUnit("m"));
        // The uppercase "KG" returns null rather than throwing.
        assertNull(RoutingBeanConstants.getWeightUnit("KG"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> RoutingBeanConstants.validateVelocityUnit("warp"));
        assertEquals("The value of AmbientSpeedUnit is not valid: warp", e.getMessage());
    }

    @Test
    void initPropertiesReadRjsPropertiesOverSystemProperties(@TempDir Path modules) throws IOException {
        Files.createDirectory(modules.resolve("routing"));
        try (Writer writer = new FileWriter(modules.resolve("routing").resolve("rjs.properties").toFile())) {
            writer.write("routeTimeout=5000\nextra=1\n");
        }
        // Set before the read so the test can tell which source wins for each key.
        System.setProperty("routeTimeout", "1000");
        System.setProperty("multiPointTimeout", "2000");
        try {
            System.setProperty("g1.server.modules.dir", modules.toString());
            Properties properties = RoutingBeanConstants.getInitProperties();
            // The file's 5000 overrides the system 1000, the system value fills multiPointTimeout,
            // which the file lacks, routingUpdateFilePath falls back to java.io.tmpdir, and
            // isoTimeout is absent.
            assertEquals("5000", properties.getProperty("routeTimeout"));
            assertEquals("2000", properties.getProperty("multiPointTimeout"));
            assertEquals("1", properties.getProperty("extra"));
            assertEquals(System.getProperty("java.io.tmpdir"), properties.getProperty("routingUpdateFilePath"));
            assertFalse(properties.containsKey("isoTimeout"));

            // When the directory does not exist, only system properties apply and the file-only
            // key is missing.
            System.setProperty("g1.server.modules.dir", modules.resolve("missing").toString());
            properties = RoutingBeanConstants.getInitProperties();
            assertEquals("1000", properties.getProperty("routeTimeout"));
            assertNull(properties.getProperty("extra"));
        } finally {
            // All three properties are cleared even if an assertion fails, so no other test sees
            // these values.
            System.clearProperty("g1.server.modules.dir");
            System.clearProperty("routeTimeout");
            System.clearProperty("multiPointTimeout");
        }
    }
}

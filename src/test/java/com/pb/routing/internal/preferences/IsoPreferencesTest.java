/*
 * Checks IsoPreferences: how applyDefaults merges server defaults into user preferences, range
 * checks on setters, name lookups for banding style and result type, and toString output.
 * applyDefaults reports whether anything changed; values the user set are kept, and values copied
 * in count as set afterwards. The exceptions are the timeout, which is capped at the server value,
 * and major-roads-only, which the server can force on.
 */
package com.pb.routing.internal.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.RoadType;

import org.junit.jupiter.api.Test;

class IsoPreferencesTest {

    /**
     * Returns a new server object on each call, so the two applyDefaults passes share no state.
     */
    private static IsoPreferences serverPreferences() {
        IsoPreferences server = new IsoPreferences();
        server.setTimeout(20000);
        server.setSimplificationFactor(0.5);
        server.setDefaultAmbientSpeed(new Velocity(30, VelocityUnit.KPH));
        server.addAmbientSpeedOverride(RoadType.FERRY, new Velocity(5, VelocityUnit.KPH));
        server.addPropagationFactorOverride(RoadType.FOOTPATH, 0.3);
        server.setResultType(IsoPreferences.RESULT_TYPE_START_NODES);
        server.setReturnHoles(false);
        server.setMajorRoadsOnly(true);
        server.setMaxOffRoadDistance(new Length(10, LinearUnit.KILOMETER));
        return server;
    }

    @Test
    void applyDefaultsKeepsUserValuesTakesOthersAndCapsTimeout() {
        IsoPreferences user = new IsoPreferences();
        user.setBandingStyle(IsoPreferences.BANDING_STYLE_DONUT);
        user.setTimeout(30000);
        user.addPropagationFactorOverride(RoadType.FERRY, 0.9);

        // Returns true because at least one server value was copied.
        assertTrue(user.applyDefaults(serverPreferences()));

        assertEquals(IsoPreferences.BANDING_STYLE_DONUT, user.getBandingStyle());
        // The user's 30000 ms is capped at the server's 20000; the next test shows a lower user
        // timeout is kept.
        assertEquals(20000, user.getTimeout());
        assertEquals(0.5, user.getSimplificationFactor());
        // RAMP_URBAN has no override, so it takes the server's default speed of 30 kph.
        assertEquals(new Velocity(30, VelocityUnit.KPH), user.getAmbientSpeed(RoadType.RAMP_URBAN));
        assertEquals(new Velocity(5, VelocityUnit.KPH), user.getAmbientSpeed(RoadType.FERRY));
        // The user's own FERRY factor of 0.9 wins over the server.
        assertEquals(0.9, user.getPropagationFactor(RoadType.FERRY));
        assertEquals(0.16, user.getPropagationFactor(RoadType.FOOTPATH));
        assertEquals(IsoPreferences.RESULT_TYPE_START_NODES, user.getResultType());
        assertFalse(user.getReturnHoles());
        // returnIslands stays true because the server left it unset.
        assertTrue(user.getReturnIslands());
        assertTrue(user.getMajorRoadsOnly());
        assertEquals(new Length(10, LinearUnit.KILOMETER), user.getMaxOffRoadDistance());

        // The copied values now count as set, so a second pass changes nothing.
        assertFalse(user.applyDefaults(serverPreferences()));
    }

    @Test
    void applyDefaultsForcesMajorRoadsButKeepsLowerTimeout() {
        IsoPreferences user = new IsoPreferences();
        user.setMajorRoadsOnly(false);
        user.setTimeout(10000);
        IsoPreferences server = new IsoPreferences();
        server.setMajorRoadsOnly(true);
        server.setTimeout(20000);

        // The server's true overrides the user's explicit false, and the user's lower 10000 ms
        // timeout is kept.
        assertTrue(user.applyDefaults(server));
        assertTrue(user.getMajorRoadsOnly());
        assertEquals(10000, user.getTimeout());

        // reset forgets the user's choices, so the server's timeout is taken again.
        user.reset();
        // reset clears the user's values, so major-roads-only is false again and the next merge
        // takes the 20000 ms timeout.
        assertFalse(user.getMajorRoadsOnly());
        user.applyDefaults(server);
        assertEquals(20000, user.getTimeout());
    }

    @Test
    void factorAndSpeedRanges() {
        IsoPreferences pref = new IsoPreferences();
        // Factors of exactly 0 and 1 are accepted, while 1.01 and -0.01 are rejected.
        pref.setDefaultPropagationFactor(0);
        pref.setDefaultPropagationFactor(1);
        assertThrows(IllegalArgumentException.class, () -> pref.setDefaultPropagationFactor(1.01));
        assertThrows(IllegalArgumentException.class, () -> pref.addPropagationFactorOverride(RoadType.FERRY, -0.01));
        pref.setSimplificationFactor(1.0);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> pref.setSimplificationFactor(0));
        assertEquals("The simplification factor 0.0 is not valid: it must be greater than 0 and at most 1.",
                e.getMessage());
        assertThrows(IllegalArgumentException.class,
                () -> pref.setDefaultAmbientSpeed(new Velocity(-1, VelocityUnit.MPH)));
        assertThrows(IllegalArgumentException.class,
                () -> pref.addAmbientSpeedOverride(RoadType.FERRY, new Velocity(-1, VelocityUnit.MPH)));
        assertThrows(IllegalArgumentException.class,
                () -> pref.setMaxOffRoadDistance(new Length(-1, LinearUnit.MILE)));
        // Rejected calls change nothing: the simplification factor is still 1.0 and no ambient
        // override was recorded.
        assertEquals(1.0, pref.getSimplificationFactor());
        assertEquals(0, pref.getAmbientOverriddenRoadTypes().length);
    }

    @Test
    void bandingStyleAndResultTypeNames() {
        // Name lookups ignore case.
        assertEquals(IsoPreferences.BANDING_STYLE_DONUT, IsoPreferences.getBandingStyle("donut"));
        assertEquals(IsoPreferences.BANDING_STYLE_ENCOMPASSING, IsoPreferences.getBandingStyle("Encompassing"));
        assertEquals(IsoPreferences.RESULT_TYPE_START_NODES, IsoPreferences.getResultType("startnodes"));
        assertEquals(IsoPreferences.RESULT_TYPE_ACCESSIBLE_NODES, IsoPreferences.getResultType("AccessibleNodes"));

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> IsoPreferences.getBandingStyle("Ring"));
        assertEquals("The banding style Ring is not valid: it must be Donut or Encompassing.", e.getMessage());
        e = assertThrows(IllegalArgumentException.class, () -> IsoPreferences.getResultType("Polygon"));
        assertEquals("The result type is not valid, it must be AccessibleNodes, Geometry or StartNodes: Polygon",
                e.getMessage());
    }

    @Test
    void toStringOfSetPreferencesOnly() {
        IsoPreferences pref = new IsoPreferences();
        pref.setMajorRoadsOnly(true);
        pref.setTimeout(500);
        String lineSeparator = System.lineSeparator();

        // toString(true) lists only the preferences that were set, each starting with the line
        // separator and a tab; plain toString also includes defaults such as the 15 mph ambient
        // speed.
        assertEquals(lineSeparator + "\tMajor roads only: true" + lineSeparator + "\tTimeout: 500 ms",
                pref.toString(true));
        assertTrue(pref.toString().contains("\tDefault ambient speed: 15 mph" + lineSeparator));
    }
}

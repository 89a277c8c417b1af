/*
 * Checks RouteCost in a MatrixRouteResponse as either a valid time and distance or a fault built
 * from a numeric code, string or locale, whose text comes from a message resource. It also checks
 * the constructor and lookup failures and the missing-preferences error. The default locale is
 * pinned to US around the formatting checks so decimals print with a point.
 */
package com.pb.routing.internal.response.matrix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.RouteCalculationException;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.jupiter.api.Test;

class MatrixRouteResponseTest {

    @Test
    void validAndFaultCosts() throws RouteCalculationException {
        // The default locale is saved and restored in finally so that a failing assertion cannot
        // leave US formatting in place for later tests.
        Locale defaultLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            MatrixRouteResponse response = new MatrixRouteResponse();
            response.setRouteCosts(new RouteCost[][] {{
                new RouteCost(new Time(12.34, TimeUnit.MINUTE), new Length(9.87, LinearUnit.MILE), true),
                new RouteCost(1002, false)}});
            RouteCost valid = response.getRouteCosts()[0][0];
            RouteCost fault = response.getRouteCosts()[0][1];

            assertTrue(valid.isValid());
            assertEquals(12.34, valid.getTime().getValue());
            // toString rounds to one decimal, 12.34 min to 12.3 and 9.87 mi to 9.9, and the
            // trailing true given to the constructor adds the fall-back note.
            assertEquals("Time = 12.3 min, distance = 9.9 mi (fell back to major roads).", valid.toString());
            assertFalse(fault.isValid());
            assertEquals(1002, fault.getCode());
            assertEquals("No street data is available for this route.", fault.getMessage());
            // A fault's toString is a fixed engine text, not the message looked up from its code.
            assertEquals("No path information was returned from the engine", fault.toString());
            // Asking a fault for its time throws, and the exception carries the fault's own code
            // and message.
            RouteCalculationException e = assertThrows(RouteCalculationException.class, fault::getTime);
            assertEquals(1002, e.getCode());
            assertEquals("No street data is available for this route.", e.getMessage());
        } finally {
            Locale.setDefault(defaultLocale);
        }
    }

    @Test
    void faultRules() {
        // A null time is rejected when the cost is built, not when it is read.
        assertThrows(NullPointerException.class, () -> new RouteCost(null, new Length(1, LinearUnit.MILE), false));
        // A code with no message resource fails at construction with MissingResourceException, so
        // only codes that have text can be used.
        assertThrows(MissingResourceException.class, () -> new RouteCost(9999, false));
        assertEquals("No preferences are available for this result.",
                new RouteCost(1003, Locale.JAPANESE, false).getMessage());
        // A fault built from a free-text message gets code 6002.
        assertEquals(6002, new RouteCost("engine down", false).getCode());
        DataNotAvailableException e = assertThrows(DataNotAvailableException.class,
                new MatrixRouteResponse()::getPreferences);
        assertEquals(1003, e.getCode());
    }
}

/*
 * Checks that RoutingException and RouteCalculationException build their messages from a numeric
 * code and its format arguments, prefer a non-empty given message, and keep a cause without
 * letting it change the message.
 */
package com.pb.routing.exceptions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class RoutingExceptionTest {

    @Test
    void messagesByCodeWithArguments() {
        Object[] args = {"/data/catalog.json"};
        // Code 4162 inserts its one argument into the message; the French request returns the same
        // English text.
        RoutingException e = new RoutingException(4162, args);

        assertEquals(4162, e.getCode());
        assertArrayEquals(args, e.getArgs());
        assertEquals("The JSON file /data/catalog.json does not exist.", e.getMessage());
        assertEquals("The JSON file /data/catalog.json does not exist.", e.getMessage(Locale.FRENCH));

        RouteCalculationException calculation = new RouteCalculationException(1002);
        assertEquals("No street data is available for this route.", calculation.getMessage());
        assertEquals(1002, calculation.getCode());
    }

    @Test
    void givenMessageWinsOverBundle() {
        assertEquals("engine down", new RoutingException("engine down", 1002).getMessage(Locale.FRENCH));
        assertEquals("engine down", new RouteCalculationException("engine down", 7).getMessage());
        // A message-only constructor leaves the code at -1.
        assertEquals(-1, new RoutingException("engine down").getCode());
        // An empty message falls through to the bundle.
        assertEquals("No street data is available for this route.", new RoutingException("", 1002).getMessage());
    }

    @Test
    void causeDoesNotReplaceBundleMessage() {
        IOException cause = new IOException("disk");
        // The cause is stored, but the message still comes from code 4166 and its argument.
        RoutingException e = new RoutingException(4166, new Object[] {"catalog.json"}, cause);

        assertSame(cause, e.getCause());
        assertEquals("The JSON file catalog.json could not be parsed.", e.getMessage());
    }
}

/*
 * Covers IsoResponse as a container of IsoResult entries looked up by tag, its failure when no
 * preferences were set, and its copy constructor. The copy shares the same preferences object and
 * results, but its result list no longer grows.
 */
package com.pb.routing.internal.response.iso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.internal.preferences.IsoPreferences;

import org.junit.jupiter.api.Test;

class IsoResponseTest {

    @Test
    void resultsByTagAndMissingPreferences() {
        IsoResponse response = new IsoResponse();
        response.addIsoResult(new IsoResult("5 min"));
        response.addIsoResult(new IsoResult("10 min"));

        assertEquals("10 min", response.getIsoResult("10 min").getTag());
        // An unknown tag yields null rather than an exception, so callers must check the result
        // before use.
        assertNull(response.getIsoResult("15 min"));
        assertEquals(2, response.getIsoResults().length);
        // Reading preferences before setPreferences throws instead of returning null; code 1003
        // carries the fixed message checked next.
        DataNotAvailableException e = assertThrows(DataNotAvailableException.class, response::getPreferences);
        assertEquals(1003, e.getCode());
        assertEquals("No preferences are available for this result.", e.getMessage());
    }

    @Test
    void copyKeepsResultsAndPreferencesButIsFixedSize() {
        IsoResponse response = new IsoResponse();
        response.addIsoResult(new IsoResult("5 min"));
        IsoPreferences prefs = new IsoPreferences();
        response.setPreferences(prefs);

        // assertSame below shows the copy holds the very same IsoPreferences instance, so a change
        // to it is seen through both responses.
        IsoResponse copy = new IsoResponse(response);

        assertSame(prefs, copy.getPreferences());
        assertEquals("5 min", copy.getIsoResults()[0].getTag());
        // The copy's results are fixed-size: adding throws UnsupportedOperationException, so a new
        // IsoResponse is needed to add results.
        assertThrows(UnsupportedOperationException.class, () -> copy.addIsoResult(new IsoResult("10 min")));
    }
}

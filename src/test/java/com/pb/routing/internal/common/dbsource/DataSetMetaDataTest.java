/*
 * Checks DataSetMetaData equality: two entries match when their routing ids or their ids are equal
 * ignoring case. An entry with blank ids equals only itself, and matching entries collapse to one
 * in a HashSet.
 */
package com.pb.routing.internal.common.dbsource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class DataSetMetaDataTest {

    /**
     * Builds entries that differ only in id and routing id; every other constructor argument is
     * fixed.
     */
    private static DataSetMetaData dataSet(String id, String routingId) {
        return new DataSetMetaData(id, "USA", null, "2026.06", "routing", "streets",
                new DataSetMetaDataExt("road", "en", "epsg:4326", null, null, routingId, false), null);
    }

    @Test
    void equalByRoutingIdThenById() {
        assertEquals(dataSet("east", "US-1"), dataSet("west", "us-1"));
        // The routing ids differ, but the ids match ignoring case, so the entries are equal.
        assertEquals(dataSet("east", "US-1"), dataSet("EAST", "US-2"));
        // A blank routing id and a null one do not block the case-insensitive id match.
        assertEquals(dataSet("east", " "), dataSet("East", null));
        assertNotEquals(dataSet("east", "US-1"), dataSet("west", "US-2"));

        Set<DataSetMetaData> dataSets = new HashSet<>();
        dataSets.add(dataSet("east", "US-1"));
        dataSets.add(dataSet("west", "us-1"));
        dataSets.add(dataSet("EAST", "US-2"));
        // All three entries end up as one set element, so their hash codes agree.
        assertEquals(1, dataSets.size());
    }

    @Test
    void notEqualWithoutIds() {
        DataSetMetaData blank = dataSet("", "");
        assertEquals(blank, blank);
        // Two separate blank-id entries are not equal, even though each equals itself.
        assertNotEquals(blank, dataSet("", ""));
        assertNotEquals(blank, dataSet("east", null));
        assertNotEquals(dataSet("east", "US-1"), "east");
    }
}

/*
 * Checks RoadType lookups by key and by name, its ramp and primary-highway tests, the order and
 * size of its list, and that its ambient-speed map covers every type; it also checks VehicleType
 * lookup by name.
 */
package com.pb.routing.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.routing.enums.VehicleType;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RoadTypeTest {

    @Test
    void roadTypesByKeyAndName() {
        assertSame(RoadType.FERRY, RoadType.getRoadType((byte) 7));
        assertSame(RoadType.PRIMARY_HIGHWAY_RURAL, RoadType.getRoadType("Primary Highway Rural"));
        // Key 13 matches no road type, so the lookup throws, whereas key 7 above gives FERRY.
        assertThrows(IllegalArgumentException.class, () -> RoadType.getRoadType((byte) 13));
        assertThrows(IllegalArgumentException.class, () -> RoadType.getRoadType(""));
        // Only the plain name is accepted; the ambient-speed form of a name does not resolve.
        assertThrows(IllegalArgumentException.class, () -> RoadType.getRoadType("AmbientSpeed.RoadType.Ferry"));
    }

    @Test
    void rampsAndPrimaryHighways() {
        assertTrue(RoadType.RAMP_PRIMARY_HIGHWAY.isRoadTypeRamp());
        // A ramp onto a primary highway counts as a ramp but not as a primary highway.
        assertFalse(RoadType.RAMP_PRIMARY_HIGHWAY.isRoadTypePrimaryHighway());
        assertTrue(RoadType.PRIMARY_HIGHWAY_SUBURBAN.isRoadTypePrimaryHighway());
        assertFalse(RoadType.PRIMARY_HIGHWAY_SUBURBAN.isRoadTypeRamp());
        assertFalse(RoadType.FERRY.isRoadTypeRamp());
    }

    @Test
    void listAndAmbientSpeedNamesCoverEveryRoadType() {
        List<RoadType> roadTypes = RoadType.getRoadTypeList();
        assertEquals(45, roadTypes.size());
        assertEquals(RoadType.PRIMARY_HIGHWAY_DENSE_URBAN, roadTypes.get(0));
        // The first entry equals the constant but is a different instance, so the list does not
        // hold the shared constants themselves.
        assertNotSame(RoadType.PRIMARY_HIGHWAY_DENSE_URBAN, roadTypes.get(0));
        assertEquals(RoadType.CONNECTOR, roadTypes.get(44));

        // Each ambient speed name (kept in lower case) ends in the name of the road type that it maps to.
        Map<String, Byte> ambient = RoadType.getAmbientSpeedTypeMap();
        assertEquals(45, ambient.size());
        for (Map.Entry<String, Byte> entry : ambient.entrySet()) {
            // Cutting off the fixed prefix by its length leaves the road type's name with its
            // spaces removed, so each entry is tied to exactly one type.
            assertEquals(entry.getKey().substring("AmbientSpeed.RoadType.".length()),
                    RoadType.getRoadType(entry.getValue()).getName().replace(" ", ""));
        }
        // Each map value is the road type's byte key, the same key that getRoadType(byte) accepts.
        assertEquals(RoadType.LIMITED_ACCESS_RURAL.getKey(), ambient.get("ambientspeed.roadtype.limitedaccessrural"));
    }

    @Test
    void vehicleTypeByName() {
        assertEquals(VehicleType.LONG_DOUBLE, VehicleType.getValue("long_double"));
        // A null name throws IllegalArgumentException rather than returning a type.
        assertThrows(IllegalArgumentException.class, () -> VehicleType.getValue(null));
    }
}

/*
 * Checks that LRSAttributes merges limits by keeping the most restrictive value even across
 * different units, that clones compare and hash by value, and that a vehicle counts as restricted
 * only when one of its set attributes exceeds a set limit.
 */
package com.pb.routing.internal.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.pb.routing.common.Weight;
import com.pb.routing.enums.VehicleType;
import com.pb.routing.internal.common.LRSAttributes.RestrictionSetting;
import com.pb.routing.unit.WeightUnit;

import org.junit.jupiter.api.Test;

class LRSAttributesTest {

    @Test
    void mergesKeepTheMostRestrictive() {
        LRSAttributes limits = new LRSAttributes(VehicleType.STRAIGHT);
        // 10 ft is about 3.05 m, so the later 3 m is smaller and wins; 4 m and null leave it in
        // place.
        limits.mergeLength(new Length(10, LinearUnit.FOOT));
        limits.mergeLength(new Length(3, LinearUnit.METER));
        limits.mergeLength(new Length(4, LinearUnit.METER));
        limits.mergeLength(null);
        assertEquals(new Length(3, LinearUnit.METER), limits.getLength());

        // 15 metric tonnes is about 33,000 lb, below both 40,000 lb and the 20-ton entry, so it is
        // kept.
        limits.mergeWeight(new Weight(20, WeightUnit.TON));
        limits.mergeWeight(new Weight(15, WeightUnit.METRIC_TONNE));
        limits.mergeWeight(new Weight(40000, WeightUnit.POUND));
        assertEquals(new Weight(15, WeightUnit.METRIC_TONNE), limits.getWeight());

        // PREFERRED does not replace SOFT, but PROHIBITED replaces SOFT.
        limits.mergeRestrictionSetting(RestrictionSetting.SOFT);
        limits.mergeRestrictionSetting(RestrictionSetting.PREFERRED);
        assertEquals(RestrictionSetting.SOFT, limits.getRestrictionSetting());
        limits.mergeRestrictionSetting(RestrictionSetting.PROHIBITED);
        assertEquals(RestrictionSetting.PROHIBITED, limits.getRestrictionSetting());

        // The clone equals the original until its height is changed.
        LRSAttributes clone = limits.getClone();
        assertEquals(limits, clone);
        assertEquals(limits.hashCode(), clone.hashCode());
        clone.mergeHeight(new Length(4, LinearUnit.METER));
        assertNotEquals(limits, clone);
    }

    @Test
    void restrictedByVehicleAttributes() {
        LRSAttributes limits = new LRSAttributes(VehicleType.ALL);
        limits.setHeight(new Length(4.2, LinearUnit.METER));
        limits.setWeight(new Weight(20, WeightUnit.METRIC_TONNE));

        VehicleAttributes vehicle = new VehicleAttributes(VehicleType.STRAIGHT);
        // A vehicle with no dimensions set is never restricted.
        assertFalse(limits.isRestrictedByAttributes(vehicle));
        vehicle.setLength(new Length(30, LinearUnit.METER));
        vehicle.setHeight(new Length(4.2, LinearUnit.METER));
        // A height equal to the 4.2 m limit is allowed, and the 30 m length is unchecked because
        // no length limit is set.
        assertFalse(limits.isRestrictedByAttributes(vehicle));
        // 45,000 lb is about 20.4 t, just over the 20 t limit.
        vehicle.setWeight(new Weight(45000, WeightUnit.POUND));
        assertTrue(limits.isRestrictedByAttributes(vehicle));

        vehicle.setWeight(null);
        // 14 ft is about 4.27 m, over the 4.2 m limit, while the cleared weight is no longer
        // checked.
        vehicle.setHeight(new Length(14, LinearUnit.FOOT));
        assertTrue(limits.isRestrictedByAttributes(vehicle));
    }
}

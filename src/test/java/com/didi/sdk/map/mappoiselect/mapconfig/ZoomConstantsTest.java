/*
 * Pins the value ZoomConstants gives for each named level, and expects 0 for levels outside its
 * table, such as 0 and 11.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZoomConstantsTest {

    @Test
    public void eachLevelHasItsValueAndOthersGiveZero() {
        // The values do not rise with the level, so each level's value has to be asserted on its
        // own.
        assertEquals(85, ZoomConstants.getValueForLevel(ZoomConstants.LEVEL_1));
        assertEquals(100, ZoomConstants.getValueForLevel(ZoomConstants.LEVEL_3));
        assertEquals(95, ZoomConstants.getValueForLevel(ZoomConstants.LEVEL_5));
        assertEquals(74, ZoomConstants.getValueForLevel(ZoomConstants.LEVEL_10));
        assertEquals(0, ZoomConstants.getValueForLevel(11));
        assertEquals(0, ZoomConstants.getValueForLevel(0));
    }
}

package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DistanceUtilTest {

    @Test
    public void distanceBetweenTwoKnownPointsIsInMetres() {
        // Paris to London, about 343.6 km on a 6371 km sphere
        assertEquals(343_556, DistanceUtil.calculateDistance(48.8566, 2.3522, 51.5074, -0.1278), 500);
        // one degree along the equator
        assertEquals(111_195, DistanceUtil.calculateDistance(0, 0, 0, 1), 1);
    }
}

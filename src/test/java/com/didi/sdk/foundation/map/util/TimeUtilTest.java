/*
 * Checks that TimeUtil.changeTimeToStr splits seconds into whole minutes and leftover seconds,
 * with no hour unit. 125 gives 2 and 5, 3725 gives 62 and 5, and a negative input gives zero for
 * both.
 */
package com.didi.sdk.foundation.map.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void secondsBecomeMinutesAndSeconds() {
        assertEquals("2分5秒", TimeUtil.changeTimeToStr(125));
        assertEquals("62分5秒", TimeUtil.changeTimeToStr(3725));
        assertEquals("0分0秒", TimeUtil.changeTimeToStr(-90));
    }
}

/*
 * Under hdpi, density 1.5, checks that dp and sp round to the nearest pixel and that
 * getInitScrollNumStr lowers each digit.
 */
package com.kf.universal.pay.onecar.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "hdpi")
class DensityUtilsKtTest {

    @Test
    fun dpAndSpRoundToNearestPixel() {
        // 3 × 1.5 = 4.5, which the test expects rounded up to 5.
        assertEquals(5, 3.dpToPx())
        assertEquals(0f, 0.dpToPxFloat(), 0f)
        assertEquals(0f, 0.0.dpToPxFloat(), 0f)
        // The same 4.5 → 5 for sp, with the default font scale.
        assertEquals(5, 3.spToPx())
    }

    @Test
    fun scrollStartLowersEveryDigit() {
        assertEquals("6.8", getInitScrollNumStr("7.9"))
        // 1 becomes 0 and 0 wraps to 9.
        assertEquals("09", getInitScrollNumStr("10"))
        // A trailing dot is dropped from the result.
        assertEquals("6", getInitScrollNumStr("7."))
        // Output stops at the first non-digit character.
        assertEquals("2", getInitScrollNumStr("3a5"))
        // Digits up to the second dot are kept: 12.34 lowered digit by digit gives 01.23.
        assertEquals("01.23", getInitScrollNumStr("12.34.56"))
        // An empty string throws NumberFormatException.
        assertThrows(NumberFormatException::class.java) { getInitScrollNumStr("") }
    }
}

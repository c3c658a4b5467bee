/*
 * Checks that parseColor accepts #RRGGBB and #AARRGGBB and returns -1 for anything else. Also
 * checks that setTColor keeps a TextView's colour when given a bad string.
 */
package com.sdk.address.util

import android.graphics.Color
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColorExtKtTest {

    @Test
    fun parsesSixAndEightDigitHexAndRejectsTheRest() {
        // Six digits get an opaque FF alpha.
        assertEquals(0xFFFF0000.toInt(), parseColor("#FF0000"))
        assertEquals(0x80FF0000.toInt(), parseColor("#80FF0000"))
        assertEquals(-1, parseColor("red"))
        assertEquals(-1, parseColor("#FFF"))
        assertEquals(-1, parseColor(null))
    }

    @Test
    fun aTextTakesAValidColourWhiteIncludedAndKeepsItsOwnOnABadOne() {
        val text = TextView(RuntimeEnvironment.getApplication())
        text.setTColor("#00FF00")
        assertEquals(0xFF00FF00.toInt(), text.currentTextColor)
        text.setTColor("bad")
        assertEquals(0xFF00FF00.toInt(), text.currentTextColor)
        // White is 0xFFFFFFFF, which as an Int is -1, the same value parseColor returns on
        // failure; even so, it must still be applied.
        text.setTColor("#FFFFFF")
        assertEquals(Color.WHITE, text.currentTextColor)
    }
}

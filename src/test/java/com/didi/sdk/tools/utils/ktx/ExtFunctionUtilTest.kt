/*
 * Checks the extension functions that turn a string resource id into text and a colour string into
 * an int; they are called inside the scope of an ExtFunctionUtil instance.
 */
package com.didi.sdk.tools.utils.ktx

import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtFunctionUtilTest {

    @Test
    fun resourcesAndColoursAreReadThroughTheAppContext() {
        with(ExtFunctionUtil()) {
            assertEquals("Driver", R.string.app_name.getAsString())
            // Resource id 0 gives an empty string instead of throwing.
            assertEquals("", 0.getAsString())
            // -65536 is the signed int for 0xFFFF0000, opaque red.
            assertEquals(-65536, "#FF0000".parseAsColor())
            // A string that can't be parsed returns the supplied fallback.
            assertEquals(7, "zz".parseAsColor(7))
        }
    }
}

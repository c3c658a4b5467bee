/*
 * Checks that the window size helpers return pixel sizes taken from the context's display metrics.
 */
package com.didi.sdk.tools.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenUtilTest {

    @Test
    fun windowSizeComesFromTheContextMetrics() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(720, ScreenUtil.getWindowWidth(app))
        assertEquals(1280, ScreenUtil.getWindowHeight(app))
    }
}

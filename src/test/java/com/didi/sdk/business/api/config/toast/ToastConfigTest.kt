/*
 * Robolectric tests of ToastConfig.build. The toast style is HH unless setToastStyle chooses
 * another, and setApp is required: without it, build throws UninitializedPropertyAccessException.
 */
package com.didi.sdk.business.api.config.toast

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToastConfigTest {

    @Test
    fun styleDefaultsToHh() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ToastStyle.HH, ToastConfig.build { setApp(app) }.toastStyle)
        // Setting KF explicitly replaces the HH default.
        assertEquals(ToastStyle.KF, ToastConfig.build { setApp(app); setToastStyle(ToastStyle.KF) }.toastStyle)
    }

    @Test(expected = UninitializedPropertyAccessException::class)
    fun configWithoutAppIsRefused() {
        // Setting the style alone is not enough; without setApp the build still throws.
        ToastConfig.build { setToastStyle(ToastStyle.KF) }
    }
}

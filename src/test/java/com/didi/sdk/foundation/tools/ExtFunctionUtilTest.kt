/*
 * Checks the resource and colour helpers against the app's own resources. It also checks that
 * login changes reach listeners added through the TTS module's dependency API, in the order they
 * happen.
 */
package com.didi.sdk.foundation.tools

import com.didi.sdk.foundation.tts.SpiDepsApi
import com.didi.unifylogin.api.LoginApiFacade
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtFunctionUtilTest {

    /** Through the TTS module's dependencies: resources come from the app context. */
    @Test
    fun resourceHelpersReadTheAppContextAndLoginChangesReachTheTtsModule() = with(ExtFunctionUtil()) {
        assertEquals("Driver", R.string.app_name.getAsString())
        // Resource id 0 gives an empty string rather than failing.
        assertEquals("", 0.getAsString())
        // A colour string that cannot be parsed returns the given default, 7.
        assertEquals(7, "#zz".parseAsColor(7))

        val heard = mutableListOf<Boolean>()
        SpiDepsApi.addLoginStateChangedListener { heard += it }
        LoginApiFacade.signIn("t", "u", "p", "k")
        LoginApiFacade.signOut()
        // Signing in and then out reports true and then false.
        assertEquals(listOf(true, false), heard)
    }
}

/*
 * Robolectric tests of PushConfig.build. The app instance and the push host string are kept
 * exactly as given. needHandleKickOffError defaults to false and callback to null. Leaving out
 * setApp throws UninitializedPropertyAccessException, even when a host is set.
 */
package com.didi.sdk.business.api.message

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushConfigTest {

    @Test
    fun buildKeepsTheHostAndDefaultsTheRest() {
        val app = RuntimeEnvironment.getApplication()
        // The host string is kept unchanged, port included.
        val config = PushConfig.build { setApp(app); setPushHost("push.test:443") }
        assertSame(app, config.app)
        assertEquals("push.test:443", config.pushHost)
        // Neither was set, so both checks show the defaults: false for the kick-off flag and no
        // callback.
        assertFalse(config.needHandleKickOffError)
        assertNull(config.callback)
    }

    @Test(expected = UninitializedPropertyAccessException::class)
    fun configWithoutAppIsRefused() {
        PushConfig.build { setPushHost("push.test:443") }
    }
}

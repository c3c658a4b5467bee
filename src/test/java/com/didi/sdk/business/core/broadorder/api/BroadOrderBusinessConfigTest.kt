/*
 * Robolectric tests that BroadOrderBusinessConfig.build keeps the given Application instance, and
 * that building without app() throws UninitializedPropertyAccessException.
 */
package com.didi.sdk.business.core.broadorder.api

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BroadOrderBusinessConfigTest {

    @Test
    fun configHoldsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BroadOrderBusinessConfig.build { app(app) }.app)
    }

    @Test(expected = UninitializedPropertyAccessException::class)
    fun configWithoutAppIsRefused() {
        BroadOrderBusinessConfig.build {}
    }
}

/*
 * Checks that the push module's service providers answer from the app once a driver is signed in
 * and an activity is running. Each provider is constructed and then invoked, and the test reads a
 * single property from the object it returns.
 */
package com.didi.sdk.foundation.push

import android.app.Activity
import com.didi.unifylogin.api.LoginApiFacade
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The push module's host-service getters answer from the app's own state once App has started. */
@RunWith(RobolectricTestRunner::class)
class PushHostServicesTest {

    /**
     * Login is shared state, so it is cleared after each test.
     */
    @After
    fun signOut() = LoginApiFacade.signOut()

    @Test
    fun gettersAnswerFromTheApp() {
        val app = RuntimeEnvironment.getApplication()
        LoginApiFacade.signIn("tk", "d42", "555", "tc")
        // Set up so that it becomes the activity the provider reports as on top.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertEquals("d42", DriverInfoServiceProvider()().pid)
        assertEquals("d42", AppInfoServiceProvider()().userId)
        assertSame(app, ContextProviderServiceProvider()().appContext)
        assertSame(activity, ActivityServiceProvider()().topActivity)
        assertEquals(app.packageName, ConfigServiceProvider()().packageName)
    }
}

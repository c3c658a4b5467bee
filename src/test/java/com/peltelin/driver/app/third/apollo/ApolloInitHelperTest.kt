/*
 * Checks the parameters the toggle SDK sends with its fetches. Right after start they carry the
 * app's identity, and after a sign-in they carry the current car level and driver id. Teardown
 * signs out, clears the car level and clears the toggles so later tests start from the same state.
 */
package com.peltelin.driver.app.third.apollo

import android.os.Build
import com.didi.sdk.business.api.DriverInfo
import com.didi.unifylogin.api.LoginApiFacade
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApolloInitHelperTest {

    @After
    fun tearDown() {
        LoginApiFacade.signOut()
        DriverInfo.getInstance().carLevel = null
        Apollo.clear()
    }

    @Test
    fun toggleParamsAreFetchedAtStartAndAgainWithLiveValuesOnSignIn() {
        // App.onCreate has run the helper: the first fetch carries the app's identity.
        val atStart = Apollo.getFetchParams()
        assertEquals("com.peltelin.driver", atStart["package_name"])
        assertEquals(Build.MODEL, atStart["model"])
        assertEquals("", atStart["car_level"])

        // The car level is set before signing in. Both it and the sign-in's second argument show
        // up in later reads, so the params are rebuilt on sign-in rather than kept from start.
        DriverInfo.getInstance().carLevel = "L3"
        LoginApiFacade.signIn("t1", "p9", "130", "tk")
        assertEquals("L3", Apollo.getFetchParams()["car_level"])
        assertEquals("p9", Apollo.getFetchParams()["pid"])
    }
}

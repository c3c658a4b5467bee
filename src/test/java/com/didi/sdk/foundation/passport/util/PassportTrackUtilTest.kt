/*
 * Checks that the two logout helpers record one tracked event each: the success event with no
 * attributes, and the other event with the scene and params it was given.
 */
package com.didi.sdk.foundation.passport.util

import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Test

class PassportTrackUtilTest {

    @Test
    fun logoutAndKickOffAreTracked() {
        // Cleared first so that events recorded by earlier tests cannot shift the indices read
        // below.
        Omega.clearTrackedEvents()
        PassportTrackUtil.trackLogoutSucceedEvent()
        PassportTrackUtil.trackLogoutEvent(2, "x")

        val events = Omega.getTrackedEvents()
        assertEquals(listOf("hh_driver_login_en", "tech_kickoff_report"), events.map { it.eventId })
        assertEquals(emptyMap<String, Any>(), events[0].allAttrs)
        assertEquals(mapOf("scene" to 2, "params" to "x"), events[1].allAttrs)
    }
}

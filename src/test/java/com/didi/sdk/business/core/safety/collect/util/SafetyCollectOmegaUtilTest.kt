/*
 * Checks that hh_safety_collect_timeout_bt sends one event of the same name whose attributes are
 * collect_type and timeout_second, with the seconds kept as a Long.
 */
package com.didi.sdk.business.core.safety.collect.util

import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Test

class SafetyCollectOmegaUtilTest {

    @Test
    fun collectTimeoutIsTrackedWithTypeAndSeconds() {
        Omega.clearTrackedEvents()
        SafetyCollectOmegaUtil.hh_safety_collect_timeout_bt(2, 30L)

        val event = Omega.getTrackedEvents().single()
        assertEquals("hh_safety_collect_timeout_bt", event.eventId)
        assertEquals(mapOf<String, Any>("collect_type" to 2, "timeout_second" to 30L), event.allAttrs)
    }
}

/*
 * A plain JUnit test of DispatchOmegaUtil.sendReceiveMsgSwitch, which tracks hh_receive_msg_sw
 * through the Omega test double, cleared first. Its five arguments map to dispatch_id,
 * dispatch_status, is_filter, current_dispatch_id and current_dispatch_status.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchOmegaUtilTest {

    @Test
    fun emptyCurrentIdAndNullCurrentStatusAreLeftOut() {
        Omega.clearTrackedEvents()
        // An empty current id leaves out current_dispatch_id; a null current status leaves out
        // current_dispatch_status.
        DispatchOmegaUtil.sendReceiveMsgSwitch("d1", 2, 1, "", 3)
        // Null dispatch_id and dispatch_status are still sent, as keys with null values, unlike
        // the current_ pair.
        DispatchOmegaUtil.sendReceiveMsgSwitch(null, null, 0, "c1", null)

        val events = Omega.getTrackedEvents()
        assertEquals("hh_receive_msg_sw", events[0].eventId)
        assertEquals(mapOf("dispatch_id" to "d1", "dispatch_status" to 2, "is_filter" to 1, "current_dispatch_status" to 3),
            events[0].allAttrs)
        assertEquals(mapOf("dispatch_id" to null, "dispatch_status" to null, "is_filter" to 0, "current_dispatch_id" to "c1"),
            events[1].allAttrs)
    }
}

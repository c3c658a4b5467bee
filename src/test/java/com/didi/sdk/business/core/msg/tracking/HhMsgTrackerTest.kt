/*
 * Checks that trackMsgItemSwitch sends exactly one hh_msg_item_sw event and leaves out its null
 * second argument, so the attributes hold only the page.
 */
package com.didi.sdk.business.core.msg.tracking

import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Test

class HhMsgTrackerTest {

    @Test
    fun nullArgumentsAreLeftOut() {
        Omega.clearTrackedEvents()
        HhMsgTracker.trackMsgItemSwitch("list", null)

        val event = Omega.getTrackedEvents().single()
        assertEquals("hh_msg_item_sw", event.eventId)
        assertEquals(mapOf("page" to "list"), event.allAttrs)
    }
}

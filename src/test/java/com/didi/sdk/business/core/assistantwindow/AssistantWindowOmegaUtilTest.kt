/*
 * A plain JUnit test that reportDockSwitch and reportDockCheck track events through the Omega test
 * double. They use the ids hh_dri_dock_sw and hh_dri_dock_ck, and their three arguments map in
 * order to page, dock_status and dock_status_sub. Tracked events are held statically on Omega, so
 * they are cleared first.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Test

class AssistantWindowOmegaUtilTest {

    @Test
    fun dockSwitchAndCheckAreTrackedWithTheSameKeys() {
        Omega.clearTrackedEvents()
        AssistantWindowOmegaUtil.reportDockSwitch("home", "1", "2")
        AssistantWindowOmegaUtil.reportDockCheck("order", "0", "3")

        val events = Omega.getTrackedEvents()
        // The events come back in call order, switch first and check second.
        assertEquals(listOf("hh_dri_dock_sw", "hh_dri_dock_ck"), events.map { it.eventId })
        assertEquals(mapOf("page" to "home", "dock_status" to "1", "dock_status_sub" to "2"), events[0].allAttrs)
        assertEquals(mapOf("page" to "order", "dock_status" to "0", "dock_status_sub" to "3"), events[1].allAttrs)
    }
}

/*
 * Checks how the hooks are gated and how hook errors are reported. ApolloUtils allows the hook
 * only when its toggle is on and the device model is on the white list, and the check toggle's
 * black list denies it. ReportUtils sends the hook error event only once, whatever is passed on
 * later calls.
 */
package com.didi.tools.performance.hook.utils

import android.os.Build
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HookUtilsTest {

    @After
    fun tearDown() = Apollo.clear()

    @Test
    fun hooksFollowTheToggleAndTheModelLists() {
        assertFalse(ApolloUtils.getIsAllow())
        // The white list is a comma-separated string with spaces, so its entries must be trimmed
        // to match the device model.
        Apollo.setToggle("hook_io_thread_count", true, "", mapOf("white_models" to "A, ${Build.MODEL}"))
        assertTrue(ApolloUtils.getIsAllow())
        // The upper-cased model is expected not to match, so the comparison is case-sensitive.
        Apollo.setToggle("hook_io_thread_count", true, "", mapOf("white_models" to "A, ${Build.MODEL.uppercase()}"))
        assertFalse(ApolloUtils.getIsAllow())
        Apollo.setToggle("hook_io_thread_count_check", true, "", mapOf("black_models" to Build.MODEL))
        assertFalse(ApolloUtils.getIsAllowCheck())
    }

    @Test
    fun aHookErrorIsReportedOnlyOnce() {
        Omega.clearTrackedEvents()
        // Only the first call sends an event; the second is dropped, and the event keeps allow
        // true from the first call.
        ReportUtils.reportHookError(true)
        ReportUtils.reportHookError(false)
        assertEquals(listOf("tech_hook_io_thread_error"), Omega.getTrackedEvents().map { it.eventId })
        assertEquals(true, Omega.getTrackedEvents()[0].allAttrs["allow"])
    }
}

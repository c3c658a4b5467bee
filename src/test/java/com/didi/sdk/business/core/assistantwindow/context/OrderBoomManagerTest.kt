/*
 * A Robolectric test of OrderBoomManager state changes. The nested refresh builds an OrderBoomConf
 * with 300 as its first value and one BoomRange offset in seconds from the current ServerTime. It
 * hands the config to the manager and idles the main looper. The listener appends each reported
 * state, so the list shows exactly which refreshes produced a change.
 */
package com.didi.sdk.business.core.assistantwindow.context

import android.os.Looper
import com.didi.sdk.business.api.ServerTime
import com.didi.sdk.business.core.assistantwindow.api.context.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.api.context.OrderBoomConf.BoomRange
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderBoomManagerTest {

    /** Lead window, boom, after the boom; an unchanged config is not checked again. */
    @Test
    fun reportsTheStateOfTheLatestBoomRange() {
        val states = mutableListOf<Int>()
        val manager = OrderBoomManager(object : OrderBoomManager.OnOrderBoomStatusChangeListener {
            override fun onChanged(state: Int) { states += state }
        })
        // The offsets below are relative to this single reading of server time in seconds, so the
        // ranges keep their position relative to now while the test runs.
        val now = ServerTime.getInstance().timeSource.currentTimeInSeconds()
        fun refresh(start: Long, end: Long) {
            manager.refreshConfig(OrderBoomConf(300, listOf(BoomRange(now + start, now + end))))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The range starts 100 s ahead, inside the 300, and gives state 0. Sending the same range
        // again adds nothing.
        refresh(100, 1000)
        refresh(100, 1000)
        // The range started 10 s ago and ends later, which gives 1. Next, a range that ended 500 s
        // ago gives -1, so the list is 0, 1, -1.
        refresh(-10, 1000)
        refresh(-1000, -500)
        assertEquals(listOf(0, 1, -1), states)
    }
}

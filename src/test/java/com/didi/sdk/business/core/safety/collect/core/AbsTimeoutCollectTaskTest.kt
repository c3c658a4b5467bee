/*
 * Two anonymous AbsTimeoutCollectTask subclasses with a 10 000 ms timeout write their callbacks
 * into one shared list. A started task must time out once 10 s of main-looper time pass, and one
 * whose timeout was removed must not. A login-state change to false, not to true, must call
 * stopCollect.
 */
package com.didi.sdk.business.core.safety.collect.core

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AbsTimeoutCollectTaskTest {
    private val seen = mutableListOf<String>()
    private fun task() = object : AbsTimeoutCollectTask(10_000) {
        override fun onTimeout() { seen += "timeout" }
        override fun stopCollect() { seen += "stop" }
    }

    @Test
    fun timesOutUnlessRemovedAndStopsOnLogout() {
        task().startCollect()
        val removed = task().apply { startCollect(); removeTimeout() }
        // Advancing the main looper by exactly the 10 000 ms timeout makes the first task's
        // timeout fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        removed.onLoginStateChanged(true)
        // Only one entry: the removed task never timed out, and a login change to true did not
        // stop it.
        assertEquals(listOf("timeout"), seen)
        removed.onLoginStateChanged(false)
        assertEquals(listOf("timeout", "stop"), seen)
    }
}

/*
 * Fakes 2 GiB available of 4 GiB total and turns the memory toggle on with a two-second polling
 * interval. It then checks that startMemoryMonitor tracks one memory-state event per interval on
 * the main looper, with sizes in MiB.
 */
package com.peltelin.driver.util

import android.app.ActivityManager
import android.content.Context
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MemoryDetectManagerTest {

    @After
    fun tearDown() {
        // Stops the monitor and clears the toggles so that neither leaks into later tests.
        MemoryDetectManager.onDestroy()
        Apollo.clear()
    }

    @Test
    fun memoryStateIsTrackedEveryIntervalWhileTheToggleIsOn() {
        val am = RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            // 2L shl 30 is 2147483648 bytes; divided by 1048576 that gives the 2048.0 asserted
            // below.
            availMem = 2L shl 30
            totalMem = 4L shl 30
        })
        Apollo.setToggle("hhdriver_memory_detect_toggle", true, "", mapOf("polling_interval_time" to 2))
        Omega.clearTrackedEvents()

        MemoryDetectManager.startMemoryMonitor()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, Omega.getTrackedEvents().size)
        // Five seconds in total gives events at 2 s and 4 s, with none in the first second, hence
        // two.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)

        val events = Omega.getTrackedEvents()
        assertEquals(2, events.size)
        assertEquals("tech_hh_app_memory_state_bt", events[0].eventId)
        assertEquals(2048.0, events[0].allAttrs["avail_mem"])
        assertEquals(4096.0, events[0].allAttrs["total_mem"])
    }
}

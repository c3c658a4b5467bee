/*
 * Checks the end charge timeout for a driver staying near the destination of an in-progress order.
 * The broadcast comes once the stay time from the toggle passes, and after that no further monitor
 * is handed out for the same order. Location, toggle and receiver are set up before the monitor
 * starts, and the serving page finished broadcast is sent at the end.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.testing.ServedHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EndChargeDelayBehaviorMonitorTest {

    @After
    fun tearDown() {
        Apollo.clear()
    }

    @Test
    fun driverLingeringNearTheDestinationGetsTheTimeoutBroadcastOnce() {
        // The 181 seconds idled below are one past this stay_x of 180.
        Apollo.setToggle("hh_driver_going_endcharge_policy", true, null, mapOf("stay_x" to 180))
        // 0.0004 degrees of latitude is about 44 metres north of the destination set below, so the
        // driver counts as near it.
        CityLocation.get().onLocationChanged(Location("gps").apply { latitude = 30.0004; longitude = 120.0 })
        val order = NOrderInfo("o-end").apply { mStatus = 4; mToLat = 30.0; mToLng = 120.0 }
        val behaviors = mutableListOf<Int>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { behaviors += intent.getIntExtra("behavior", 0) }
        }
        BroadcastUtils.register(receiver, EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT)

        // newInstance can return null, as checked below, so !! makes the test fail at once if no
        // monitor is made here.
        val monitor = EndChargeDelayBehaviorMonitor.newInstance(order, 150)!!
        monitor.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        ServedHost.await { behaviors.isNotEmpty() }
        assertEquals(listOf(1), behaviors)
        // Once the timeout has fired, newInstance returns null for the same order.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order, 150))

        BroadcastUtils.sendBroadcast("action_order_serving_activity_finished")
        shadowOf(Looper.getMainLooper()).idle()
        BroadcastUtils.unregister(receiver)
    }
}

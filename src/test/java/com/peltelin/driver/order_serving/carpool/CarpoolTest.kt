/*
 * Covers two carpool behaviors. A charge start response makes the seat-wait state broadcast a
 * route plan query, and the request timer reports a timeout error when no answer comes within 30
 * seconds. Both rely on Robolectric's paused main looper, so the test advances it by hand to let
 * posted work and timers run.
 */
package com.peltelin.driver.order_serving.carpool

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.peltelin.driver.order_serving.carpool.context.SeatWaitPassengerState
import com.peltelin.driver.order_serving.carpool.util.TimeOutUtil
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CarpoolTest {

    @Test
    fun chargeStartAsksForTheRoutePlanAgain() {
        var heard = 0
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { heard++ }
        }
        BroadcastUtils.register(receiver, "action_route_plan_query")
        SeatWaitPassengerState().handleChargeResponse(NOrderBeginChargeResponse(), "o1")
        // Delivery goes through the main looper, so it is idled before the receiver is removed and
        // the count read.
        shadowOf(Looper.getMainLooper()).idle()
        BroadcastUtils.unregister(receiver)
        assertEquals(1, heard)
    }

    @Test
    fun requestWithoutAnswerIn30SecondsGetsError9000() {
        val errors = mutableListOf<BaseNetResponse?>()
        val timer = TimeOutUtil()
        timer.startTimer(object : NetRequestCallback<Any> {
            override fun onReceiveResponse(id: String?, result: Any?) {}
            override fun onReceiveError(id: String?, response: BaseNetResponse?) { errors += response }
        })
        // At 29 seconds the 30-second limit has not passed, so the timeout flag is still false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertFalse(timer.getLongTimeOut())
        // Two more seconds bring the clock to 31, past the limit, so the callback gets exactly one
        // error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(9000, errors.single()!!.errno)
        // The message is the fixed text the timer puts into its timeout error.
        assertEquals("网络超时，请稍后重试", errors.single()!!.errmsg)
        assertTrue(timer.getLongTimeOut())
    }
}

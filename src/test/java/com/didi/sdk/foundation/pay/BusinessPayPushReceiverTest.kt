/*
 * Feeds paid pushes through the push manager and checks that they reach both the pay result
 * listeners and the dispatcher's handlers. The pushes are wrapped the same way as app pushes, with
 * an order id inside the pay payload. The listener, handler, stored order and login are all shared
 * singletons, so tearDown undoes each of them.
 */
package com.didi.sdk.foundation.pay

import com.didi.sdk.business.api.PayPushDispatcher
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.protobuf.PushMsg
import com.didi.unifylogin.api.LoginApiFacade
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BusinessPayPushReceiverTest {

    private val paid = mutableListOf<String>()
    private val listener = object : PayServiceProviderImpl.PayResultListener {
        override fun onPayResult(oid: String, success: Boolean, msg: String) {
            // Flattens each call into "oid success msg" so that the sequence of calls can be
            // compared as a list.
            paid += "$oid $success $msg"
        }
    }
    private val handled = mutableListOf<String?>()
    private val handler = PayPushDispatcher.Handler { handled += it.oid }

    @After
    fun tearDown() {
        PayServiceProviderImpl.listeners.remove(listener)
        PayPushDispatcher.getInstance().unregister(handler)
        OrderServingService.getInstance().orderStore.removeOrder("p1001")
        LoginApiFacade.signOut()
    }

    /**
     * Encodes the pay payload, wraps it in a PushMsg of the pay type, and dispatches it under the
     * app-push message type.
     */
    private fun payPush(oid: String?) = DPushManager.getInstance().dispatch(MsgType.kMsgTypeAppPushMessageReq.value,
        PushMsg(null, PushMessageType.kPushMessageTypeDriverMsgPayReq.value,
            ByteString.of(*DriverMsgPayReq(oid).toByteArray())).toByteArray())

    @Test
    fun anOrderIsMarkedPaidWhenThePaidPushArrives() {
        PayServiceProviderImpl.listeners.add(listener)
        PayPushDispatcher.getInstance().register(handler)
        // The order p1001 is held in the store, while p2002 is not.
        OrderServingService.getInstance().orderStore.putOrder("p1001", Any())
        LoginApiFacade.signIn("t1", "u1", "138", "k1")

        payPush("p1001")
        payPush("p1001")
        payPush("p2002")
        payPush("p2002")
        payPush(null)

        // The repeat for p1001, the order held in the store, is reported only once, but p2002 is
        // reported on both pushes. The push with a null oid reaches neither the listeners nor the
        // handlers.
        assertEquals(listOf("p1001 true Paid", "p2002 true Paid", "p2002 true Paid"), paid)
        assertEquals(listOf("p1001", "p2002", "p2002"), handled)
    }
}

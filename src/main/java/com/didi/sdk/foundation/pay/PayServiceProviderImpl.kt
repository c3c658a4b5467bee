package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The pay results the app listens to; BusinessPayPushReceiver tells every listener of an order
 * paid through the push.
 */
class PayServiceProviderImpl {

    interface PayResultListener {
        fun onPayResult(oid: String, success: Boolean, msg: String)
    }

    companion object {
        @JvmStatic
        val listeners: MutableSet<PayResultListener> = CopyOnWriteArraySet()
    }
}

/*
 * Receives payment pushes. For each push whose oid is non-empty and differs from the last recorded
 * oid, it records the oid when the order is known, forwards the message to PayPushDispatcher, and
 * tells every pay listener that the order was paid. The last oid is a companion field shared
 * across instances.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils

import com.didi.sdk.business.api.PayPushDispatcher
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didichuxing.foundation.spi.annotation.ListenerAutoRegister
import com.squareup.wire.Wire

@ListenerAutoRegister(value = DiPushListener::class)
class BusinessPayPushReceiver : PayDiPushListener() {
    override fun onReceived(wire: Wire, msg: DriverMsgPayReq) {
        // Wire.get yields an empty string when the push has no oid, which validOrderId then
        // rejects.
        val oid = Wire.get<String>(msg.oid, "")

        if (validOrderId(oid)) {
            // 刷新保存的sLastPushPayMsgOid
            refreshLatestOid(oid)
            PayPushDispatcher.getInstance().dispatch(msg)

            dispatchGotPaied(oid)
        }

    }

    companion object {
        private var sLastPushPayMsgOid = ""

        // 检测oid的合法性
        private fun validOrderId(oid: String?): Boolean {
            // A second push for oid "A" is dropped only if refreshLatestOid recorded "A".
            return !TextUtils.isEmpty(oid) && !TextUtils.equals(oid, sLastPushPayMsgOid)
        }

        // 订单存在时记录为最近一次支付推送的oid
        private fun refreshLatestOid(oid: String) {
            if (OrderServingService.getInstance().getOrderStore().getOrder(oid) != null) {
               sLastPushPayMsgOid = oid
            }
        }

        private fun dispatchGotPaied(oid: String) {
            val msg = ResourceUtils.getString(R.string.has_paied)
            PayServiceProviderImpl.listeners.forEach {
                it.onPayResult(oid, true, msg)
            }
        }
    }
}

/*
 * Logs each pushed message of the single type it targets, then passes the order id and record id
 * from its body to the shared order cache.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * Receives order-serving record pushes and passes them on to the order cache.
 */
class OrderServingRecordDmcMsgReceiver : DmcDiPushListener<PushRecordMsg> {
    override fun onReceived(dmcMsg: DmcMsg<PushRecordMsg>) {
        ApiLogger.getInstance()
            .info(
                "OrderServingRecordDmcMsgReceiver -> ", "msgType = "
                        + getTargetMsgTypes() + ", data = " + dmcMsg.msgBody
            )
        // A null body stops here, after logging, so the cache is not touched.
        val msg = dmcMsg.msgBody ?: return
        OrderCache.getInstance().updateRecord(msg.orderId, msg.recordId)
    }

    override fun getTargetMsgTypes(): IntArray {
        // The one message type this listener targets; this array is also printed in each log
        // entry.
        return intArrayOf(991004)
    }
}

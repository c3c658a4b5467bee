/*
 * Listens for push messages of the single type 991006 and passes each message body's backParams to
 * SafetyCollectManager.startCollect, after logging it.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.util.Log
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.wrapper.DmcMessage
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg

class SafetyCollectDmcDiPushListener : DmcDiPushListener<CollectCmdMsg> {

    override fun getTargetMsgTypes(): IntArray = intArrayOf(991006)

    override fun onReceived(dmcMsg: DmcMessage<CollectCmdMsg>) {
        Log.d("SafetyCollect", "收到安全采集指令: backParams=${dmcMsg.msgBody.backParams}")
        // A null backParams is passed on as an empty string, so startCollect always gets a
        // non-null argument.
        SafetyCollectManager.startCollect(dmcMsg.msgBody.backParams ?: "")
    }
}

/*
 * Receives push messages of a single type and shows a home-page dialog built from their JSON
 * payload. onReceived drops messages without a body or JSON, logs the payload, parses it with Gson
 * and passes the result to BannerManager.show.
 */
package com.didi.sdk.business.core.home.dmc

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.wrapper.DmcMessage
import com.didi.sdk.business.core.home.component.widgets.banner.BannerManager
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import com.google.gson.Gson

/**
 * 接收首页居中弹窗
 */
class HomeCenterDialogReceiver : DmcDiPushListener<HomeCenterDialogMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991003)
    }

    override fun onReceived(dmcMsg: DmcMessage<HomeCenterDialogMsg>) {
        // Either null stops handling here, so nothing is logged or shown.
        val homeCenterDialogMsg = dmcMsg.msgBody ?: return
        val msgJson = homeCenterDialogMsg.msgJson ?: return
        // The logged type is read from getTargetMsgTypes, so it stays in step with the registered
        // type.
        ApiLogger.getInstance().log("HomeDmcDialogManager -> ", "homeCenterDialog dmc msgType = ${getTargetMsgTypes()[0]}, msgJson = $msgJson")
        BannerManager.show(parseFromDmcJson(msgJson))
    }

    /**
     * Any Throwable from Gson, such as malformed JSON, becomes null, and onReceived still passes
     * that null on to BannerManager.show.
     */
    private fun parseFromDmcJson(msgJson: String): HomeCenterDialogModel? {
        return try {
            Gson().fromJson(msgJson, HomeCenterDialogModel::class.java)
        } catch (ex: Throwable) {
            null
        }
    }
}

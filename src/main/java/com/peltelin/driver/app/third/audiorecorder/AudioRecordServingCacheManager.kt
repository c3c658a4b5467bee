package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * serving 录音触发入口：先交给 VoiceCollectCheckManager 判断是否延迟，否则开始录音。
 */
object AudioRecordServingCacheManager {

    private val records = ConcurrentHashMap<String, ServingRecordCacheModel>()

    /**
     * Keeps the record cache of each serving order: a first sight of the order, or a changed record
     * flag, starts the serving recording when the flag asks for it (1).
     */
    @JvmStatic
    fun updateOrder(info: NOrderInfo) {
        val cached = records.putIfAbsent(info.mOrderId, ServingRecordCacheModel(info, 0))
        val type = if (cached == null) AudioRecordServingStartType.TYPE_RECORD_CACHE_INIT
        else if (cached.updateRecordOrderInfo(info)) AudioRecordServingStartType.TYPE_RECORD_FLAG_CHANGE
        else return
        if (info.recordFlag() == 1) startRecord(type)
    }

    @JvmStatic
    fun startRecord(@AudioRecordServingStartType type: String) {
        if (VoiceCollectCheckManager.voiceCollectIntercept(type)) return
        AudioRecorderInitHelper.log(AudioRecorderInitHelper.TAG, "AudioRecordServingCacheManager -> startRecord：$type")
        AudioRecorderManager.getInstance().startRecord()
    }
}

package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager

/**
 * serving 录音触发入口：先交给 VoiceCollectCheckManager 判断是否延迟，否则开始录音。
 */
object AudioRecordServingCacheManager {

    @JvmStatic
    fun startRecord(@AudioRecordServingStartType type: String) {
        if (VoiceCollectCheckManager.voiceCollectIntercept(type)) return
        AudioRecorderInitHelper.log(AudioRecorderInitHelper.TAG, "AudioRecordServingCacheManager -> startRecord：$type")
        AudioRecorderManager.getInstance().startRecord()
    }
}

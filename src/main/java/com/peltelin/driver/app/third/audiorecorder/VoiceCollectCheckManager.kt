/*
 * Holds back a serving recording start while OneSdkAudioCollector is recording, when a remote
 * toggle allows it. voiceCollectIntercept returns true only when the serving recorder is idle and
 * the collector is recording. In that case it registers a finish listener that later calls
 * AudioRecordServingCacheManager.startRecord with the same type. Both the deferral and the later
 * start are logged and tracked through trackEvent.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.safety.onesdk.AudioFinishListener
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.AnalyticsTracker
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.security.onesdk.OneSdkAudioCollector

object VoiceCollectCheckManager {

    /**
     * 开关 hhdriver_voice_collect_check_logic_control
     * true: 按照 onesdk 录音状态决策: onesdk 未录音，则 serving 正常逻辑录音，否则 serving 延迟决策
     * false: 不拦截，serving 正常逻辑录音
     */
    private val isVoiceCollectCheckEnabled : Boolean
        get() {
        // Read anew on each access, so a toggle change applies to the next intercept check.
        return if (ToggleService.getInstance().getToggle("hhdriver_voice_collect_check_logic_control", false)
                .isAllow()
        ) {
            true
        } else {
            false
        }
    }

    fun voiceCollectIntercept(type: String): Boolean {
        if (!isVoiceCollectCheckEnabled) return false

        // Returning true defers the start: startRecord then runs only from the listener, after the
        // collector reports it has finished.
        if (!AudioRecorderManager.getInstance().isRecording() && OneSdkAudioCollector.isRecording()) { //onesdk 正在录音
            AudioRecorderInitHelper.log(
                AudioRecorderInitHelper.TAG,
                "AudioRecordServingCacheManager -> serving not recording && onesdk audio is recording, startRecord delay：$type，wait onesdk audio finish, then start record"
            )
            trackEvent(0)
            // 监听 onesdk 录音是否结束，结束后 serving 再录
            OneSdkAudioCollector.setFinishListener(AudioFinishListener {
                AudioRecorderInitHelper.log(AudioRecorderInitHelper.TAG,
                    "AudioRecordServingCacheManager -> onesdk audio finished, ready start record")
                trackEvent(1)
                AudioRecordServingCacheManager.startRecord(type)
            })
            return true
        }
        return false
    }

    /**
     * isFinished is 0 when a start is deferred and 1 once the collector has finished; the
     * recording status is sampled at send time.
     */
    private fun trackEvent(isFinished: Int) {
        val omegaParams : MutableMap<String, Any> = HashMap()
        omegaParams["voice_collect_finished"] = isFinished
        omegaParams["voice_collect_status"] = if (OneSdkAudioCollector.isRecording()) 1 else 0
        AnalyticsTracker.getInstance().trackEvent("tech_voice_collect_check", omegaParams)
    }
}

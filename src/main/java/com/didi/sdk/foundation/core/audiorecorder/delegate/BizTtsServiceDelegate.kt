/*
 * Adds and removes listeners on the business Tts service, which is fetched on each call. Without
 * one, the call does nothing.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService

internal class BizTtsServiceDelegate(private val acquire: () -> TtsService?) {

    fun addListener(listener: TtsService.TtsListener) {
        acquire()?.registerTtsListener(listener)
    }

    fun removeListener(listener: TtsService.TtsListener) {
        acquire()?.unregisterTtsListener(listener)
    }
}

/*
 * Supplies the shared AudioRecordManager instance as a no-argument function, for any caller that
 * takes a Function0 provider.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder

import com.didi.sdk.audiorecorder.AudioRecordManager

/**
 * @related to 录音模块获取Manager
 */
object AudioRecordManagerGetter : Function0<AudioRecordManager> {

    override fun invoke(): AudioRecordManager {
        return getManager()
    }

    private fun getManager(): AudioRecordManager {
        return AudioRecordManager.getInstance()
    }
}

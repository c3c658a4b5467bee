/*
 * Callback for the recording duration, handed the value as an Int.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音时长监听
 */
interface AudioRecordDurationListener {
    fun onTimeTick(duration: Int)
}

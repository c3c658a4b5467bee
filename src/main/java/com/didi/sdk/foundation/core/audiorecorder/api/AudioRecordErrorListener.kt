/*
 * Callback for recorder failures, handed an Int error code.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音错误监听
 */
interface AudioRecordErrorListener {
    fun onError(errCode: Int)
}

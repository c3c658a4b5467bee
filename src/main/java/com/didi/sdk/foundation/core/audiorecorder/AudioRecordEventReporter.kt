/*
 * Turns recorder events into tracker calls with fixed event ids, and writes every Boolean as 1 or
 * 0.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate

/**
 * 录音事件打点
 */
internal class AudioRecordEventReporter(private val tracker: BizEventTrackerDelegate) {

    fun reportMicPermission(granted: Boolean) {
        tracker.track("tech_audio_record_mic_permission", mapOf("granted" to granted.toInt()))
    }

    fun reportUploadSuccess(result: RecordResult) {
        // Success and failure share one event id and differ in result: 1 here, 0 on failure. The
        // failure event sends errno and the error message in place of the duration.
        tracker.track("tech_audio_record_upload", mapOf("result" to 1, "order_id" to result.orderId,
            "file_name" to result.fileName, "duration" to result.duration))
    }

    fun reportUploadFailure(result: RecordResult, errNo: Int, throwable: Throwable?) {
        tracker.track("tech_audio_record_upload", mapOf("result" to 0, "order_id" to result.orderId,
            "file_name" to result.fileName, "errno" to errNo, "error" to throwable?.message))
    }

    fun reportLoginState(isLogin: Boolean) {
        tracker.track("tech_audio_record_login", mapOf("login" to isLogin.toInt()))
    }

    fun reportOnlineState(isOnline: Boolean, bySetOnline: Boolean) {
        tracker.track("tech_audio_record_online", mapOf("online" to isOnline.toInt(), "by_set_online" to bySetOnline.toInt()))
    }

    private fun Boolean.toInt() = if (this) 1 else 0
}

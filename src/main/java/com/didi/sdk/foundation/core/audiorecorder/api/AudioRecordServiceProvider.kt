/*
 * Declares the recorder service's contract: init with both configs, recording control, and
 * register and unregister pairs for duration, error, state and upload listeners. It also covers
 * microphone permission checks. startRecord is overloaded with and without a duration.
 * requestMicPermission is overloaded with and without a scene, and every page and callback
 * argument of the permission calls is nullable.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.fragment.app.FragmentActivity

/**
 * 录音服务：行程中录音、切片上传与麦克风权限。
 */
interface AudioRecordServiceProvider {
    fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig)
    fun isInitialized(): Boolean
    fun isRecording(): Boolean
    fun startRecord()
    fun startRecord(durationInMillis: Long)
    fun pauseRecord()
    fun stopRecord()
    fun registerRecordDurationListener(listener: AudioRecordDurationListener)
    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener)
    fun registerRecordErrorListener(listener: AudioRecordErrorListener)
    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener)
    fun registerRecordStateListener(listener: AudioRecordStateListener)
    fun unregisterRecordStateListener(listener: AudioRecordStateListener)
    fun registerRecordUploadListener(listener: AudioRecordUploadListener)
    fun unregisterRecordUploadListener(listener: AudioRecordUploadListener)
    fun resumeUploadTasks()
    fun sliceAudioFile()
    fun isMicPermissionGranted(): Boolean
    fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
    fun checkMicPermission(@SceneType scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
    fun requestMicPermission(@SceneType scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
}

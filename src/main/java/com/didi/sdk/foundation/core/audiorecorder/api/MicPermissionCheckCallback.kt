/*
 * Receives the outcome of a microphone permission check: granted or denied.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 麦克风权限检查结果
 */
interface MicPermissionCheckCallback {
    fun onPermissionGranted()
    fun onPermissionDenied()
}

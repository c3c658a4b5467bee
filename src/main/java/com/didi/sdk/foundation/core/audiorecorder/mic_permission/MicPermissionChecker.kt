/*
 * Checks and requests the microphone permission. checkMicPermission reads the platform permission
 * state and answers at once when the permission is granted. Otherwise it goes to
 * requestMicPermission, which picks a page and hands the request to the business view service.
 * Every outcome passes through notifyGranted or notifyDenied, so the dispatcher in
 * AudioRecordContext, if present, hears it before the caller's callback does.
 */
package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordContext
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate

/**
 * 麦克风权限检查与申请；结果先交给事件转发器，再回调调用方。
 */
internal class MicPermissionChecker(
    private val activity: () -> FragmentActivity?,
    passportManager: BizPassportManagerDelegate,
    onlineStateManager: BizOnlineStateManagerDelegate,
    orderServingManager: BizOrderServingManagerDelegate,
    private val viewService: BizViewServiceDelegate
) {

    fun isMicPermissionGranted(): Boolean {
        // Without a context the permission counts as not granted, which sends checkMicPermission
        // down the request path.
        val context = AudioRecordContext.context() ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    fun checkMicPermission(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (isMicPermissionGranted()) {
            notifyGranted(callback)
        } else {
            requestMicPermission(scene, curPage, callback)
        }
    }

    fun requestMicPermission(scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // The caller's page is used first; if it is null, the activity provider is asked. With
        // neither, the request ends as a denial and no dialog is shown.
        val page = curPage ?: activity()
        if (page == null) {
            notifyDenied(callback)
            return
        }
        // The wrapper routes the view service's answer through the notify methods, so the
        // dispatcher is told as well as the caller.
        viewService.requestMicPermission(scene, page, object : MicPermissionCheckCallback {
            override fun onPermissionGranted() = notifyGranted(callback)
            override fun onPermissionDenied() = notifyDenied(callback)
        })
    }

    private fun notifyGranted(callback: MicPermissionCheckCallback?) {
        AudioRecordContext.dispatcher?.notifyMicPermissionGranted()
        callback?.onPermissionGranted()
    }

    private fun notifyDenied(callback: MicPermissionCheckCallback?) {
        AudioRecordContext.dispatcher?.notifyMicPermissionDenied()
        callback?.onPermissionDenied()
    }
}

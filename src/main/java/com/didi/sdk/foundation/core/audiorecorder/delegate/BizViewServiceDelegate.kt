/*
 * Hands the microphone request dialog to the business view service, which is fetched on each call.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService

/**
 * 业务方弹窗转发；业务方未提供时按拒绝处理。
 */
internal class BizViewServiceDelegate(private val acquire: () -> BizViewService?) : BizViewService {

    override fun requestMicPermission(scene: Int, activity: FragmentActivity, callback: MicPermissionCheckCallback) {
        // The elvis branch runs only when no view service is present, because the forwarded call
        // returns Unit. The callback then hears a denial at once.
        acquire()?.requestMicPermission(scene, activity, callback) ?: callback.onPermissionDenied()
    }
}

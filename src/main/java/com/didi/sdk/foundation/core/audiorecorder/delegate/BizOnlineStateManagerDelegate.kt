/*
 * Forwards online-state listener registration to the business manager, which is fetched on each
 * call. With no manager present the call is dropped and the listener is not kept, so a manager
 * that appears later never receives it.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager

internal class BizOnlineStateManagerDelegate(private val acquire: () -> BizOnlineStateManager?) : BizOnlineStateManager {

    override fun registerOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        acquire()?.registerOnlineStateChangedListener(listener)
    }

    override fun unregisterOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        acquire()?.unregisterOnlineStateChangedListener(listener)
    }
}

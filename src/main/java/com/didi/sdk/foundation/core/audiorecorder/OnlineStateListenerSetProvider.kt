/*
 * Supplies new empty, thread-safe sets of online state listeners, and because the object
 * implements the no-argument function type, invoke and the named method give the same kind of
 * result.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object OnlineStateListenerSetProvider : () -> Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {

    override fun invoke(): Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
        return createOnlineStateListenerSet()
    }

    fun createOnlineStateListenerSet(): Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
        // Adding or removing while another thread iterates does not throw.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}

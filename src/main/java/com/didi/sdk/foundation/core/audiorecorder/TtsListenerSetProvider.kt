/*
 * Supplies new empty, thread-safe sets of TtsListener, and as a no-argument function object it can
 * stand in for any factory of such sets.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object TtsListenerSetProvider : () -> Set<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {

    override fun invoke(): Set<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        return createTtsListenerSet()
    }

    fun createTtsListenerSet(): Set<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        // A duplicate listener is stored only once.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}

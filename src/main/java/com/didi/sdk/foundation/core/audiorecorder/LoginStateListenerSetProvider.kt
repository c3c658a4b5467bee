/*
 * Supplies new empty, thread-safe sets of login state listeners, and because the object is itself
 * a no-argument function, it can be handed to code that expects a set factory.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object LoginStateListenerSetProvider : () -> Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {

    override fun invoke(): Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        return createLoginStateListenerSet()
    }

    fun createLoginStateListenerSet(): Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        // Each call builds a new set, so no set is shared between calls.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}

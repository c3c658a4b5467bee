/*
 * Builds new empty concurrent sets of state listeners, and invoke forwards here so the object can
 * serve as a factory function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object StateListenerSetProvider : () -> Set<AudioRecordStateListener> {

    override fun invoke(): Set<AudioRecordStateListener> {
        return createStateListenerSet()
    }

    fun createStateListenerSet(): Set<AudioRecordStateListener> {
        // Each call returns a distinct set.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}

/*
 * Builds new empty concurrent sets of error listeners, and invoke forwards here so the object
 * works as a factory function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object ErrorListenerSetProvider : () -> Set<AudioRecordErrorListener> {

    override fun invoke(): Set<AudioRecordErrorListener> {
        return createErrorListenerSet()
    }

    fun createErrorListenerSet(): Set<AudioRecordErrorListener> {
        // The set is backed by ConcurrentHashMap keys, so null listeners are rejected.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}

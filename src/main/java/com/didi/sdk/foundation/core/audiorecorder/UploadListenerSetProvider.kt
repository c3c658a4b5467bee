/*
 * Builds new empty concurrent sets of upload listeners, and invoke forwards here so the object
 * also serves as a factory function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object UploadListenerSetProvider : () -> Set<AudioRecordUploadListener> {

    override fun invoke(): Set<AudioRecordUploadListener> {
        return createUploadListenerSet()
    }

    fun createUploadListenerSet(): Set<AudioRecordUploadListener> {
        // Null listeners are rejected.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}

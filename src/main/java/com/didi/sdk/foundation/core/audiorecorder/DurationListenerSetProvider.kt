/*
 * Builds new empty concurrent sets of duration listeners, and can be used directly as a factory
 * function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object DurationListenerSetProvider : () -> Set<AudioRecordDurationListener> {

    override fun invoke(): Set<AudioRecordDurationListener> {
        return createDurationListenerSet()
    }

    fun createDurationListenerSet(): Set<AudioRecordDurationListener> {
        // Each call makes a new set that rejects null elements and does not throw when iterated
        // during concurrent changes.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}

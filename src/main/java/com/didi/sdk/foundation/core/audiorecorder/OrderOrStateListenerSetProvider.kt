/*
 * Supplies new empty, thread-safe sets of OrderOrStateChangedListener, and invoke just forwards to
 * the named method, so callers may use either or pass the object as a factory.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object OrderOrStateListenerSetProvider : () -> Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {

    override fun invoke(): Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
        return createOrderOrStateListenerSet()
    }

    fun createOrderOrStateListenerSet(): Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
        // The set is backed by ConcurrentHashMap keys, so duplicates collapse and nulls are
        // refused.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}

/*
 * Supplies new empty, thread-safe sets of travel serving state listeners, and as a no-argument
 * function object it can be passed wherever a set factory is expected, with invoke forwarding to
 * the named method.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object TravelServingListenerSetProvider : () -> Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {

    override fun invoke(): Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        return createTravelServingListenerSet()
    }

    fun createTravelServingListenerSet(): Set<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        // Iteration over the set is weakly consistent.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}

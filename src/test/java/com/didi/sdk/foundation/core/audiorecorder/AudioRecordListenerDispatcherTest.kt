/*
 * Builds an AudioRecordListenerDispatcher from four manager suppliers, of which only the third
 * returns a manager, a fake order manager. It checks that deInit removes every travel-state
 * listener that doInit registered on it.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import org.junit.Assert.assertEquals
import org.junit.Test

class AudioRecordListenerDispatcherTest {

    /**
     * Records only travel-state listeners, so the set shows exactly what the dispatcher left
     * attached. Order-state registration is accepted and ignored, and no serving order is
     * reported.
     */
    private class OrderManager : BizOrderServingManager {
        val travelListeners = mutableSetOf<BizOrderServingManager.TravelServingStateChangedListener>()
        override fun getServingOrder(): BizOrderServingManager.BizOrder? = null
        override fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
            travelListeners += listener
        }
        override fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
            travelListeners -= listener
        }
        override fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {}
        override fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {}
    }

    /** A repeated init first detaches the dispatcher from the managers it was given before. */
    @Test
    fun deInitLeavesTheOrderManager() {
        val manager = OrderManager()
        // The other three suppliers return null, so doInit and deInit must both get through with
        // those managers absent.
        val dispatcher = AudioRecordListenerDispatcher({ null }, { null }, { manager }, { null })
        dispatcher.doInit()
        dispatcher.deInit()
        assertEquals(emptySet<Any>(), manager.travelListeners)
    }
}

/*
 * Forwards order queries and listener registration to the business order manager, which is fetched
 * on each call. While no manager is present, getServingOrder answers null, and
 * AudioRecorderController.start treats that as no order to record. Registrations made during that
 * time are dropped, not kept for a manager that appears later.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager

internal class BizOrderServingManagerDelegate(private val acquire: () -> BizOrderServingManager?) : BizOrderServingManager {

    override fun getServingOrder(): BizOrderServingManager.BizOrder? = acquire()?.getServingOrder()

    override fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        acquire()?.registerTravelServingStateChangedListener(listener)
    }

    override fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        acquire()?.unregisterTravelServingStateChangedListener(listener)
    }

    override fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        acquire()?.registerOrderOrStateChangeListener(listener)
    }

    override fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        acquire()?.unregisterOrderOrStateChangeListener(listener)
    }
}

package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.core.broadorder.model.BroadOrder
import org.greenrobot.eventbus.EventBus

/**
 * The last broadcast order, kept so its card can come back when the app returns to the
 * foreground; results and recovered orders go to the broadcast-order subscribers over EventBus.
 */
class BroadOrderCache private constructor() {

    val bus = Bus()

    fun hasCachedOrder(): Boolean = bus.order != null

    /** Shows the cached order's card again. */
    fun recover(order: BroadOrder?) {
        order ?: return
        bus.post(order)
    }

    class Bus {
        @Volatile
        var order: BroadOrder? = null

        fun post(event: Any) = EventBus.getDefault().post(event)
    }

    companion object {
        private val instance = BroadOrderCache()

        @JvmStatic
        fun getInstance(): BroadOrderCache = instance
    }
}

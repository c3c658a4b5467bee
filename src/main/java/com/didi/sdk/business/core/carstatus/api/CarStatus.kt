package com.didi.sdk.business.core.carstatus.api

/**
 * Whether the driver is online (taking orders).
 */
class CarStatus private constructor() {

    @Volatile
    var isOnline = false

    companion object {
        private val instance = CarStatus()

        @JvmStatic
        fun getInstance() = instance
    }
}

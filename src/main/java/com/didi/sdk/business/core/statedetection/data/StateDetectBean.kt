package com.didi.sdk.business.core.statedetection.data

/**
 * The order-listening state detection's data.
 */
class StateDetectBean {

    class WeakInfo {

        /** One detected driver feature, uploaded as its key and value. */
        class DriverFeature(val key: String?, private val value: String?) {
            fun value(): String? = value
        }
    }
}

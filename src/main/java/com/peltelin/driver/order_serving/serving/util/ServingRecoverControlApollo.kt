/*
 * Keeps whether serving-data recovery reporting is enabled, along with its duration, in key-value
 * storage and updates both from a remote toggle. The getters return values read from storage once,
 * when the object is initialized. The listener writes new values that are seen only on a later
 * initialization.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.KVStorageManager
import com.didichuxing.apollo.sdk.ApolloToggle

/**
 * 服务中数据恢复的上报控制
 * 通过Apollo，控制恢复上报是否开启
 */
object ServingRecoverControlApollo {

    private const val SERVING_RECOVER_SWITCH = "SERVING_RECOVER_SWITCH"

    private const val SERVING_RECOVER_DURATION = "SERVING_RECOVER_DURATION"

    private val mServingRecoverStorage = KVStorageManager.getInstance().getStorage("serving_recover_switch")

    private val mServingRecoverControl = mServingRecoverStorage.get(SERVING_RECOVER_SWITCH, false)

    private val mDuration = mServingRecoverStorage.get(SERVING_RECOVER_DURATION, 10)

    /**
     * This runs after the properties above are read, so updates here do not change the current
     * getter results.
     */
    init {
        ToggleService.getInstance().addListener("hhdriver_serving_recover_order_report_switch") {
            handleApolloConfig(it)
        }
    }

    private fun handleApolloConfig(toggle: ApolloToggle?) {
        if (toggle != null && toggle.allow()) {
            mServingRecoverStorage.put(SERVING_RECOVER_SWITCH, true)
            // The duration defaults to 10 when the toggle config lacks the key.
            mServingRecoverStorage.put(SERVING_RECOVER_DURATION, toggle.config.getInt("duration", 10))
        } else {
            // When the toggle is off, the stored duration is left unchanged.
            mServingRecoverStorage.put(SERVING_RECOVER_SWITCH, false)
        }
    }

    fun getServingRecoverControl() = mServingRecoverControl

    fun getServingRecoverDuration() = mDuration
}

/*
 * Keeps a persisted push-registration flag in Chinese-commented style: the value is read from
 * storage once when the object initializes, and a toggle listener writes the toggle's allow state
 * back under the same key.
 */
package com.didi.sdk.business.core.msg.msghandle

import com.didi.sdk.business.api.StorageProviderFactory
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.ApolloToggle

/**
 * 推送注册开关：读取本地缓存值，并随 Apollo 开关变化更新缓存
 */
object RegisterPushControl {

    private const val PUSH_PARAM_KEY = "REGISTER_PUSH_PARAM"

    private val registerPushStorage =
        StorageProviderFactory.getInstance().getStorage("register_push_switch")

    /**
     * Read once at initialization; listener writes update storage only, so the getter keeps
     * returning this startup value until the next process start.
     */
    private val registerPushParam = registerPushStorage.getBoolean(PUSH_PARAM_KEY, false)

    init {
        ToggleService.getInstance()
            .addListener("hhdriver_register_push_switch") { toggle ->
                onRegisterPushSwitchChanged(toggle)
            }
    }

    private fun onRegisterPushSwitchChanged(toggle: ApolloToggle?) {
        // A null toggle counts as disallowed and stores false.
        if (toggle != null && toggle.allow()) {
            registerPushStorage.putBoolean(PUSH_PARAM_KEY, true)
        } else {
            registerPushStorage.putBoolean(PUSH_PARAM_KEY, false)
        }
    }

    fun getRegisterPushParam(): Boolean {
        return registerPushParam
    }
}

package com.didi.sdk.business.core.setting.pageomega

import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.StorageFactory
import com.didichuxing.apollo.sdk.ApolloToggle

/**
 * Page omega switch. The value is read from local storage once; the Apollo toggle
 * only updates the stored value, which takes effect on the next start.
 */
 object PageOmegaControl {

    private val storage = StorageFactory.getInstance().getStorage("page_omega_control")

    private const val PAGE_OMEGA_CONTROL_KEY = "PAGE_OMEGA_CONTROL"

    /**
     * Read once, when the object is first used. Later toggle writes never change it until the next
     * start. It defaults to false when nothing is stored.
     */
    val enabled = storage.getBoolean(PAGE_OMEGA_CONTROL_KEY, false)

    init {
        ToggleService.getInstance().addListener("hhdriver_page_omega_control") { toggle ->
            syncPageOmegaControl(toggle)
        }
    }

    private fun syncPageOmegaControl(toggle: ApolloToggle?) {
        // A null toggle stores false, the same as a disabled one.
        if (toggle != null && toggle.isEnabled) {
            storage.putBoolean(PAGE_OMEGA_CONTROL_KEY, true)
        } else {
            storage.putBoolean(PAGE_OMEGA_CONTROL_KEY, false)
        }
    }

}

/*
 * Mirrors an Apollo toggle into key-value storage through a listener registered when the object
 * loads. isEnabled reports the stored value as it was at that moment, so a toggle change shows up
 * only after the object is loaded again, for example in a new process.
 */
package com.didi.sdk.business.core.modesettings.control

import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.KVStorageServiceHelper
import com.didichuxing.apollo.sdk.ApolloToggle

object ModeSettingControl {
    private const val CONTROL_KEY = "MODE_SETTING_CONTROL"

    private val storage = KVStorageServiceHelper.getProvider()
        .getStorage(
        "mode_setting_control")

    // Read once when the object is loaded; later Apollo updates are only written to storage.
    private val enabled = storage.getBoolean(CONTROL_KEY, false)

    init {
        ToggleService.getInstance()
            .addListener("hhdriver_mode_setting_control") { onApolloUpdate(it) }
    }

    private fun onApolloUpdate(toggle: ApolloToggle?) {
        // A null toggle counts as off, so false is stored instead of the old value being kept.
        if (toggle != null && toggle.isAllowed()) {
            storage.putBoolean(CONTROL_KEY, true)
        } else {
            storage.putBoolean(CONTROL_KEY, false)
        }
    }

    /**
     * Returns the cached field; it never reads storage again.
     */
    fun isEnabled() = enabled

}

/*
 * Keeps a banner flag that a toggle listener writes into key-value storage, while the getter
 * returns only the value read once when this object first initializes, so later toggle changes
 * reach storage but not this getter.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.KVStorageManager
import com.didichuxing.apollo.sdk.ApolloToggle

object BannerOmegaControlApollo {
    private const val BANNER_OMEGA_CONTROL = "BANNER_OMEGA_CONTROL"
    private val mBannerOmegaStorage =
        KVStorageManager.get().getStorage("banner_omega_control")
    /**
     * Declared after mBannerOmegaStorage because object properties initialize in source order, and
     * this read needs the storage to exist.
     */
    private val mBannerOmegaControl: Boolean =
        mBannerOmegaStorage.getBoolean(BANNER_OMEGA_CONTROL, false)

    init {
        ToggleService.getInstance().addListener("hhdriver_banner_omega_control") { toggle: ApolloToggle? ->
            applyControl(toggle)
        }
    }

    private fun applyControl(toggle: ApolloToggle?) {
        // A null toggle counts as off and stores false.
        if (toggle != null && toggle.isOn) {
            mBannerOmegaStorage.putBoolean(BANNER_OMEGA_CONTROL, true)
        } else {
            mBannerOmegaStorage.putBoolean(BANNER_OMEGA_CONTROL, false)
        }
    }

    fun getBannerOmegaControl(): Boolean = mBannerOmegaControl

}

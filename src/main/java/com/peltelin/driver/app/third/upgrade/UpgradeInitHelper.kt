/*
 * Sets the upgrade manager's app-info provider once at startup, preferring the provider that
 * AppInfoManager returns for the app.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import com.didi.sdk.business.api.AppInfoManager
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter

object UpgradeInitHelper {
    const val API_HOST = "https://upgrade-api.example"

    @JvmStatic
    fun init(app: Application) {
        val info = AppInfoManager.getInstance().getProvider(app)
        if (info != null) {
            UpgradeManager.getInstance().appInfoProvider = info
        } else {
            // The fallback adapter overrides only the host and keeps all other behaviour from
            // SimpleUpgradeConfigAdapter.
            UpgradeManager.getInstance().appInfoProvider = UpgradeConfigImpl()
        }
    }

    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        override fun getHost(): String {
            return API_HOST
        }
    }
}

/*
 * Initializes the shared logger, using the provider's cached config when one exists; otherwise it
 * builds a config from current params, device id and uid, plus a crash callback that turns
 * exceptions into crash messages.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.LogConfigProvider
import com.peltelin.driver.util.LogUtil

/**
 * log init config
 */
object LogInitHelper {
    @JvmStatic
    fun init(app: Application) {
        val config = LogConfigProvider.getInstance().getCachedConfig(app)
        // A cached config wins and the method returns, skipping the build below.
        if (null != config) {
            ApiLogger.getInstance().init(config)
            return
        }

        ApiLogger.getInstance().init(
            LogConfig.Builder()
                .setContext(app)
                .setParams(ConfigManager.getInstance().params)
                .setUrl("https://collector.example/")
                .setDeviceId(DeviceInfo.getInstance().deviceId ?: "")
                .setUid(DeviceInfo.getInstance().uid ?: "")
                .setCrashCallback { ex -> LogUtil.createCrashMessage(app, ex) }
                .build()
        )
    }
}

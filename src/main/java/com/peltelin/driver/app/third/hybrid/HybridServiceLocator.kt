/*
 * Hands the web service init config two HybridInitHelper services, each built on first request and
 * then returned again for every later call.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

class HybridServiceLocator : WebServiceInitConfig {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still construct only one
     * instance.
     */
    private val modeSettingServiceLazy = lazy { HybridInitHelper.BizModeSettingService() }
    private val onlineServiceLazy = lazy { HybridInitHelper.BizOnlineService() }

    override fun getModeSettingService(): HybridInitHelper.BizModeSettingService = modeSettings()

    override fun getOnlineService(): HybridInitHelper.BizOnlineService = onlineService()


    private fun modeSettings(): HybridInitHelper.BizModeSettingService {
        return modeSettingServiceLazy.value
    }

    private fun onlineService(): HybridInitHelper.BizOnlineService {
        return onlineServiceLazy.value
    }
}

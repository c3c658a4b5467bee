/*
 * The online service reads CarStatus live on each isOnline call; the mode-setting service relies
 * only on its interface's own members.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig
import com.didi.sdk.business.core.carstatus.api.CarStatus

/**
 * The services the web container gets through [HybridServiceLocator].
 */
object HybridInitHelper {

    class BizModeSettingService : WebServiceInitConfig.ModeSettingService

    class BizOnlineService : WebServiceInitConfig.OnlineService {
        override fun isOnline(): Boolean = CarStatus.getInstance().isOnline
    }
}

/*
 * Builds the SDK's network configuration and registers the built instance with the shared service
 * registry. The client is created from the business configuration's context, so that context must
 * be set before init is called.
 */
package com.peltelin.driver.app.third.drn

import android.app.Application
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.DmcSdk
import com.didi.sdk.business.api.ServiceRegistry
import com.didi.sdk.foundation.net.NetClient
import com.peltelin.driver.app.third.net.NetCommonParams

/**
 * DRN 框架基础服务初始化
 */
object DRNInitHelper {

    @JvmStatic
    fun init(app: Application) {
        ServiceRegistry.getInstance().register(
            DmcSdk.Builder().setNet(
                DmcSdk.NetConfig.Builder().setClient(
                    NetClient.create(BusinessConfig.getInstance().context)
                ).setEmptyParams {
                    // Supplies an empty map whenever the SDK asks for empty params.
                    mapOf<String, Any?>()
                }.setCommonParams {
                    NetCommonParams.getCommonParams(true)
                }.build()
            ).build(app)
        )
    }
}

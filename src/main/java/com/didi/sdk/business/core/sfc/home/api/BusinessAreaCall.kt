/*
 * Builds and sends the "dBusinessArea" request to the BusinessConfig base host. It combines the
 * current city id with the caller's parameters and passes the caller's callback to the shared
 * NetClient.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.CoroutineScope

/**
 * 获取业务区域信息
 */
class BusinessAreaCall(private val params: Map<String, Any?>, private val callback: NetRequestCallback<SFCBusinessAreaResponse>) {
    /**
     * The city id is read from CityLocation when this runs, not when the object is built. The
     * return value is whatever NetClient.request returns.
     */
    suspend fun invokeWithScope(scope: CoroutineScope): Any? {
        return NetClient.getInstance().request(Request2.Builder()
            .method("dBusinessArea")
            .host(BusinessConfig.getInstance().baseUrl)
            .addParam("city_id", CityLocation.getInstance().cityId)
            .params(params).build(), callback)
    }
}

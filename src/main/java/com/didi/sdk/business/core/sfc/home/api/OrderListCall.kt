/*
 * Sends the "dBusinessOrderList" request with the current city id plus the caller's parameters,
 * built the same way as BusinessAreaCall.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.CoroutineScope

/**
 * 获取业务订单信息
 */
class OrderListCall(private val params: Map<String, Any?>, private val callback: NetRequestCallback<SFCOrderResponse>) {
    suspend fun invokeWithScope(scope: CoroutineScope): Any? {
        // The host comes from orderListUrl rather than baseUrl, so this request goes wherever
        // BusinessConfig points the order list. city_id is added before the caller's map is
        // applied.
        return NetClient.getInstance().request(Request2.Builder()
            .method("dBusinessOrderList")
            .host(BusinessConfig.getInstance().orderListUrl)
            .addParam("city_id", CityLocation.getInstance().cityId)
            .params(params).build(), callback)
    }
}

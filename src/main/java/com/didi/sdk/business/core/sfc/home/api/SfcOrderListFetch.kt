/*
 * Sends one dGetSfcOrderList request to the order host rather than the general host, combining the
 * current city and coordinates with caller-supplied parameters, and routes the response to the
 * constructor's callback.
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
 * The same params map is added on every invoke, so one instance always repeats the same extra
 * fields.
 */
class SfcOrderListFetch(
    private val params: Map<String, Any>,
    private val callback: NetRequestCallback<SFCOrderResponse>
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        // Location fields are added before the caller's map, so any clash on a key such as city_id
        // is settled by how Request2.Builder handles repeated keys.
        val request = Request2.Builder()
            .operation("dGetSfcOrderList")
            .host(BusinessConfig.getInstance().getSfcOrderHost())
            .param("city_id", CityLocation.getInstance().getCityId())
            .param("lat", CityLocation.getInstance().getLat())
            .param("lng", CityLocation.getInstance().getLng())
            .params(params)
            .build()
        return NetClient.getInstance().execute(request, callback)
    }
}

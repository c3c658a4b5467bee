/*
 * Sends the "dGetDestCountyInfo" request for one target city. It attaches the current city id, lat
 * and lng held by CityLocation and sends it to the base host with the given callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.CoroutineScope

/**
 * targetCityId is fixed for each instance, so each destination city needs its own DestCountyCall.
 */
class DestCountyCall(private val targetCityId: Int, private val callback: NetRequestCallback<SFCDestCountyResponse>) {
    suspend fun invokeWithScope(scope: CoroutineScope): Any? {
        // No caller map is merged here. Only these four fixed parameters are sent, and all
        // location values are read at send time.
        return NetClient.getInstance().request(Request2.Builder()
            .method("dGetDestCountyInfo")
            .host(BusinessConfig.getInstance().baseUrl)
            .addParam("target_city_id", targetCityId)
            .addParam("city_id", CityLocation.getInstance().cityId)
            .addParam("lat", CityLocation.getInstance().lat)
            .addParam("lng", CityLocation.getInstance().lng)
            .build(), callback)
    }
}

/*
 * Fetches the destination-city configuration for the current city and coordinates, then delivers
 * the response to the caller's callback.
 */
package com.didi.sdk.business.core.sfc.selectcity.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SFCSelectCityBiz {

    /**
     * 获取选择目的地城市配置
     */
    suspend fun getDestCity(callback : NetRequestCallback<SFCDestCityResponse>){
        // Runs request building and execution on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            val request = Request2.Builder().method("dGetDestCity")
                .url(BusinessConfig.instance.baseUrl)
                .param("city_id", CityLocation.instance.cityId)
                .param("lat", CityLocation.instance.lat)
                .param("lng", CityLocation.instance.lng)
                .build()
            // The response reaches the caller only through the callback, because getDestCity
            // itself returns nothing.
            NetClient.instance.execute(
                request,
                callback
            )
        }
    }
}

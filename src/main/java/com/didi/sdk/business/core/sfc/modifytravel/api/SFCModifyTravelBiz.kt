/*
 * Sends the dUpdateTravel request to the configured server host, adding the current city id,
 * latitude and longitude from CityLocation before the caller's own parameters, and hands the
 * outcome to the given callback.
 */
package com.didi.sdk.business.core.sfc.modifytravel.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.modifytravel.model.SFCModifyTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SFCModifyTravelBiz {
    suspend fun updateTravel(params: Map<String, Any?>, callback: NetRequestCallback<SFCModifyTravelResponse>) {
        // The request is built and passed to execute on the IO dispatcher, so the suspending
        // caller resumes only after execute returns.
        withContext(Dispatchers.IO) {
            val request = Request2.Builder()
                .setMethod("dUpdateTravel")
                .setBaseUrl(BusinessConfig.getInstance().serverHost)
                .addParam("city_id", CityLocation.getInstance().cityId)
                .addParam("lat", CityLocation.getInstance().lat)
                .addParam("lng", CityLocation.getInstance().lng)
                .addParams(params)
                .build()
            NetClient.getInstance().execute(request, callback)
        }
    }
}

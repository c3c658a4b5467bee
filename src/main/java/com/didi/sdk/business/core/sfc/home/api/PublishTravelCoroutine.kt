/*
 * Publishes a trip. runSuspend puts the common parameters, the current city id and coordinates
 * from CityLocation, and the caller's params map into one dPublishTravel request, then runs it
 * through the shared NetClient with the given callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.CoroutineScope

class PublishTravelCoroutine(
    private val params: Map<String, Any>,
    private val callback: NetRequestCallback<SFCPublishTravelResponse>
) {
    fun runSuspend(coroutineScope: CoroutineScope): Any? {
        // The city and coordinates are read when runSuspend is called, not when the object is
        // built. The caller's map is applied after them.
        val request = Request2.Builder().operation("dPublishTravel")
            .params(BusinessConfig.instance.getCommonParams())
            .addParam("city_id", CityLocation.instance.getCityId())
            .addParam("lat", CityLocation.instance.getLat())
            .addParam("lng", CityLocation.instance.getLng())
            .params(params)
            .build()

        return NetClient.instance.execute(request, callback)
    }

}

/*
 * Builds one request for the dGetSfcIndexActs operation, tagged with the current city,
 * coordinates, send time and a fixed resource name, and sends it through NetClient with the
 * callback given at construction.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.CoroutineScope

class SfcIndexActsFetch(private val callback: NetRequestCallback<SFCActResponse>) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        // Each value is read fresh on every invoke, so send_time is the call moment in epoch
        // milliseconds and city and position are those held by CityLocation at that instant.
        val request = Request2.Builder()
            .operation("dGetSfcIndexActs")
            .host(BusinessConfig.getInstance().getSfcHost())
            .param("city_id", CityLocation.getInstance().getCityId())
            .param("lat", CityLocation.getInstance().getLat())
            .param("lng", CityLocation.getInstance().getLng())
            .param("send_time", System.currentTimeMillis())
            .param("resource_name", "d_swan_banner_sfc")
            .build()
        // How the result reaches the callback is left to NetClient, and its return value is passed
        // back unchanged.
        return NetClient.getInstance().execute(request, callback)
    }
}

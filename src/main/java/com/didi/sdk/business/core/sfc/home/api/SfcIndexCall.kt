/*
 * Sends the "dSfcIndex" request to the base host with only the current city id, and passes the
 * given callback to NetClient.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.CoroutineScope

class SfcIndexCall(private val callback: NetRequestCallback<SFCIndexResponse>) {
    /**
     * This call takes no request data of its own. The city id is read from CityLocation at the
     * moment of sending.
     */
    suspend fun invokeWithScope(scope: CoroutineScope): Any? {
        return NetClient.getInstance().request(Request2.Builder()
            .method("dSfcIndex")
            .host(BusinessConfig.getInstance().baseUrl)
            .addParam("city_id", CityLocation.getInstance().cityId)
            .build(), callback)
    }
}

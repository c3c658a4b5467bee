/*
 * Fetches the trip list by sending a dGetTravelList request to the shared NetClient, and routes
 * the outcome to a callback typed to SFCTravelResponse.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.CoroutineScope

class GetTravelListCoroutine(private val callback: NetRequestCallback<SFCTravelResponse>) {
    fun runSuspend(coroutineScope: CoroutineScope): Any? {
        // The request takes no arguments from the caller, so it is built from whatever
        // getCommonParams returns at call time.
        val request = Request2.Builder()
            .operation("dGetTravelList")
            .params(BusinessConfig.instance.getCommonParams())
            .build()
        return NetClient.instance.execute(request, callback)
    }

}

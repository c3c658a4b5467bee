/*
 * Checks the status of a published trip. runSuspend builds a dCheckTravelStatus request from the
 * common parameters plus travel_id, then hands it to the shared NetClient with a callback typed to
 * CheckTravelStatusResponse.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.CoroutineScope

/**
 * @Description: 发布行程状态查询
 */
class CheckTravelStatusCoroutine(
    private val travelId: String,
    private val callback: NetRequestCallback<CheckTravelStatusResponse>
) {

    /**
     * 发布行程状态查询
     */
    fun runSuspend(coroutineScope: CoroutineScope): Any? {
        val request = Request2.Builder().operation("dCheckTravelStatus")
            .params(BusinessConfig.instance.getCommonParams())
            .addParam("travel_id", travelId)
            .build()

        // Whatever NetClient.execute returns is passed back unchanged as Any?, so callers get no
        // specific type from it.
        return NetClient.instance.execute(request, callback)
    }


}

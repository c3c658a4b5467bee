/*
 * Sends three network requests about one travel id: fetching order-page data, fetching pre-cancel
 * info, and cancelling the travel. Each suspend function builds a Request2 from a method name, the
 * base URL from BusinessConfig and its parameters on the IO dispatcher. It then passes the request
 * to the shared NetClient. Results reach the caller only through the callback it supplies, and the
 * object keeps no state between calls.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCCancelTravelResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SFCChooseOrderBiz {
    /**
     * 获取order页面数据
     */
    suspend fun getSfcChooseOrderPage(travelId: String,callback: NetRequestCallback<SFCChooseOrderResponse>) {
        // The coroutine suspends until execute returns, and the build and send run off the calling
        // thread.
        withContext(
            Dispatchers.IO){
            val req = Request2.Builder()
                .method("dGetSfcChooseOrderPage")
                .url(BusinessConfig.getInstance().baseURL)
                .addParam("travel_id",travelId)
                .addParam("city_id",CityLocation.getInstance().cityId)
                .addParam("lat",CityLocation.getInstance().lat)
                .addParam("lng",CityLocation.getInstance().lng)
                .build()

            NetClient.getInstance().execute(req,callback)
        }
    }


    /**
     * 预约取消接口
     */
    suspend fun getPreCancelTravelInfo(travelId: String,callback: NetRequestCallback<SFCPreCancelTravelResponse>) {
        withContext(
            Dispatchers.IO){
            // Unlike the page request, this sends only travel_id and no location fields.
            val req = Request2.Builder()
                .method("dGetPreCancelTravelInfo")
                .url(BusinessConfig.getInstance().baseURL)
                .addParam("travel_id", travelId)
                .build()

            NetClient.getInstance().execute(req, callback)
        }
    }

    /**
     * 普通取消接口
     */
    suspend fun cancelTravel(travelId: String,callback: NetRequestCallback<SFCCancelTravelResponse>) {
        withContext(
            Dispatchers.IO){
            // The request has the same shape as the pre-cancel one and differs only in method name
            // and response type.
            val req = Request2.Builder()
                .method("dCancelTravel")
                .url(BusinessConfig.getInstance().baseURL)
                .addParam("travel_id", travelId)
                .build()

            NetClient.getInstance().execute(req, callback)
        }
    }
}

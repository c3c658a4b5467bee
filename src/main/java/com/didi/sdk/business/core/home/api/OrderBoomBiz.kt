/*
 * Sends three order-boom network requests. Each suspend method switches to the IO dispatcher and
 * builds a Request2 with a backend operation name, the current city id and the shared common
 * params. It then passes the request and the caller's callback to the shared NetClient. Results
 * reach the caller only through that callback, since the methods return nothing. The list and
 * notice requests send the caller's boom date and range strings unchanged.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.foundation.tools.OutPushTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 订单爆炸相关网络请求
 */
class OrderBoomBiz {

    suspend fun requestPrivilegeChart(callback: NetRequestCallback<PrivilegeChartResponse>) {
        // withContext moves request building and execute off the caller's dispatcher, and the call
        // resumes only once execute has returned.
        withContext(Dispatchers.IO) {
            // The city id is read from the CityLocation singleton when this runs, so it follows
            // the city current at call time.
            val request = Request2.Builder()
                .setOperation("dOrderBoom")
                .addParam("city_id", CityLocation.instance.cityId)
                .addParams(BusinessConfig.instance.commonParams)
                .build()
            NetClient.instance.execute(request, callback)
        }
    }

    suspend fun requestPrivilegeList(
        boomDate: String,
        boomRange: String,
        callback: NetRequestCallback<PrivilegeListResponse>
    ) {
        withContext(Dispatchers.IO) {
            val request = Request2.Builder()
                .setOperation("dOrderBoomPrivilege")
                .addParam("boom_date", boomDate)
                .addParam("boom_range", boomRange)
                .addParam("city_id", CityLocation.instance.cityId)
                .addParams(BusinessConfig.instance.commonParams)
                .build()
            NetClient.instance.execute(request, callback)
        }
    }

    suspend fun requestAddNotice(
        boomDate: String,
        boomRange: String,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        withContext(Dispatchers.IO) {
            // is_allow_out_push is sent as 1 when OutPushTools allows out-push, otherwise 0, and
            // is rechecked on every call.
            val request = Request2.Builder()
                .setOperation("dOrderBoomNotice")
                .addParam("is_allow_out_push", if (OutPushTools.isAllowOutPush()) 1 else 0)
                .addParam("boom_date", boomDate)
                .addParam("boom_range", boomRange)
                .addParam("city_id",  CityLocation.instance.cityId)
                .addParams(BusinessConfig.instance.commonParams)
                .build()
            // Any response or error is delivered to the caller's callback and not returned from
            // this method.
            NetClient.instance.execute(request, callback)
        }
    }
}

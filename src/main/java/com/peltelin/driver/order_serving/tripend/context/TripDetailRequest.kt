package com.peltelin.driver.order_serving.tripend.context

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

class TripDetailRequest {

    /**
     * Fetches the trip detail of an order; the reply reaches the callback on the main thread.
     * The operation and parameter names are this app's choice: the code names no server contract.
     */
    fun submit(
        oid: String, travelId: String?, needEvaluate: Boolean, needQuestionnaire: Boolean,
        callback: NetRequestCallback<NTripDetailResponse?>
    ) {
        val request = Request2.Builder()
            .url(BusinessConfig.getInstance().apiHost)
            .operation("dGetTripDetail")
            .method(NetRequestType.POST)
            .param("oid", oid)
            .param("travel_id", travelId)
            .param("need_evaluate", if (needEvaluate) 1 else 0)
            .param("need_questionnaire", if (needQuestionnaire) 1 else 0)
            .build()
        NetClient.getInstance().execute(request, callback)
    }
}

/*
 * Posts the driver's satisfaction choice to the configured API host as operation
 * "dSubmitSatisfaction", with oid and state_evaluate parameters. The reply goes to the caller's
 * callback. EvaluateDialogFragment and FeedbackDetailFragment both call it.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.context

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.foundation.net.core.NetRequestType

class EvaluateSubmitRequest {

    /**
     * Uploads the satisfaction option the driver chose for the order.
     */
    fun submit(oid: String?, stateEvaluate: Int, callback: NetRequestCallback<BaseNetResponse?>) {
        // Every call builds a new request. oid is nullable and is handed to param unchecked.
        val request = Request2.Builder()
            .url(BusinessConfig.getInstance().apiHost)
            .operation("dSubmitSatisfaction")
            .method(NetRequestType.POST)
            .param("oid", oid)
            .param("state_evaluate", stateEvaluate)
            .build()
        // submit returns nothing; success or failure reaches the caller only through callback.
        NetClient.getInstance().execute(request, callback)
    }
}

/*
 * Builds a dCheckStriveOrder request for one order id and passes it, with the caller's callback,
 * to the shared NetClient.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.CoroutineScope

class CheckStriveOrderCoroutine(
    private val oid: String,
    private val callback: NetRequestCallback<BaseNetResponse>
) {
    fun runSuspend(coroutineScope: CoroutineScope): Any? {
        // Base parameters come from getSignedParams, unlike the other requests here, which use
        // getCommonParams; oid is added after them.
        val request = Request2.Builder()
            .operation("dCheckStriveOrder")
            .params(BusinessConfig.instance.getSignedParams())
            .addParam("oid", oid)
            .build()
        return NetClient.instance.execute(request, callback)
    }
}

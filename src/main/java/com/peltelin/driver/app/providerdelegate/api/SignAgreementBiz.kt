/*
 * Builds a request for the dSignAgreement/index path with the scene, the document id and the
 * shared common parameters, then executes it on the IO dispatcher. The result reaches the caller
 * only through the supplied callback.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 签署合同接口
 */
object SignAgreementBiz {

    /**
     * 请求签署合同
     */
    @JvmStatic
    suspend fun requestSignAgreement(
        scene: String,
        docId: String,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        withContext(Dispatchers.IO) {
            val request = Request2.Builder()
                .path("dSignAgreement/index")
                .param("scene", scene)
                .param("doc_id", docId)
                .param(BusinessConfig.getInstance().commonParams)
                .build()

            // Nothing is returned. The outcome is delivered solely through the callback, whenever
            // NetClient invokes it.
            NetClient.getInstance().execute(request, callback)
        }
    }
}

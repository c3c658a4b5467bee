/*
 * Builds a POST request for one order's scene card, tagged with the current city, and sends it
 * through the shared network client.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.net

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

class SceneCardRequest {

    fun getSceneCard(orderId: String?, callback: NetRequestCallback<SceneCardResponse>): Any? {
        val request = Request2.Builder()
            .url(BusinessConfig.get().baseUrl)
            .operation("dGetSceneCard")
            .requestType(NetRequestType.POST)
            .threadType(ThreadType.MAIN)
            .param("oid", orderId)
            .param("city_id", CityLocation.get().cityId)
            .build()
        // Whatever send returns is passed back as is; the presenter discards it.
        return NetClient.get().send(request, callback)
    }


}

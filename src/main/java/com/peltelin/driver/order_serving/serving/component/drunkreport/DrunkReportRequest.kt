/*
 * Both public calls build a request from an operation name plus order parameters and pass it to
 * send. send adds the API host, POST and main-thread delivery before NetClient executes it.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * 醉酒举报的问题与回答请求，回调在主线程。
 */
internal object DrunkReportRequest {

    fun requestReportInfo(orderId: String, callback: NetRequestCallback<DrunkReportInfo>) {
        send(Request2.Builder().operation("dDrunkReportInfo").param("order_id", orderId), callback)
    }

    /**
     * Sends the order id, question id and answer type as string params; the reply arrives as a
     * DrunkReportResult.
     */
    fun report(orderId: String, questionId: String, answerType: String, callback: NetRequestCallback<DrunkReportResult>) {
        send(Request2.Builder().operation("dDrunkReport").param("order_id", orderId)
                .param("question_id", questionId).param("answer_type", answerType), callback)
    }

    /**
     * Shared tail of both requests. The host is read from BusinessConfig at send time, so a
     * changed host applies to the next request.
     */
    private fun <T> send(builder: Request2.Builder, callback: NetRequestCallback<T>) {
        val request = builder.url(BusinessConfig.getInstance().apiHost)
                .method(NetRequestType.POST)
                .threadType(ThreadType.MAIN)
                .build()
        NetClient.getInstance().execute(request, callback)
    }
}

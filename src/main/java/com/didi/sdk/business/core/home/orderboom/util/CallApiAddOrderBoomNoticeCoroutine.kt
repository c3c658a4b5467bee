/*
 * Sends an add-notice request for an order-boom notice from inside a coroutine, with the caller's
 * callback wrapped in AddOrderBoomNoticeCallback for the network reply.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider.CalendarProcessCallback
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo

//需要在Coroutine中调用
internal class CallApiAddOrderBoomNoticeCoroutine(
    private val info: CalendarNoticeInfo?,
    private val callback: CalendarProcessCallback?,
) {
    suspend fun runSuspend() {
        // Null info or null fields become empty strings, so the request is still sent rather than
        // aborted.
        val noticeId = info?.noticeId ?: ""
        val noticeText = info?.noticeText ?: ""
        val netCallback = AddOrderBoomNoticeCallback(callback)
        OrderBoomBiz().requestAddNotice(noticeId, noticeText, netCallback)
    }
}

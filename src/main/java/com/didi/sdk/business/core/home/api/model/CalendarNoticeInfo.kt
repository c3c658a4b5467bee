package com.didi.sdk.business.core.home.api.model

import com.google.gson.annotations.SerializedName

/** An order-boom reminder: the server notice to add and the calendar event (times in seconds). */
class CalendarNoticeInfo {
    @SerializedName("notice_id")
    var noticeId: String? = null
    @SerializedName("notice_text")
    var noticeText: String? = null
    var title: String? = null
    var content: String? = null
    @SerializedName("start_time")
    var startTime: Long? = null
    var duration: Long? = null
    @SerializedName("remind_time")
    var remindTime: Long? = null
}

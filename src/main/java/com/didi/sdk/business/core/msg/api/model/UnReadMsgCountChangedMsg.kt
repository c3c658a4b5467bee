package com.didi.sdk.business.core.msg.api.model

import com.google.gson.annotations.SerializedName

/** The unread message count after a card changed it. */
class UnReadMsgCountChangedMsg(
    @SerializedName("unread_count") val unreadCount: Int = 0
)

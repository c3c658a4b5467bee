/*
 * One page of a tab's messages from the server, with its paging state.
 */
package com.didi.sdk.business.core.msg.api.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** One page of messages of a tab. */
class PagerInfo : BaseNetResponse() {
    @SerializedName("page_no")
    var pageNo: Int = 0

    /**
     * Defaults to false when the reply omits it.
     */
    @SerializedName("has_more")
    var hasMore: Boolean = false

    /**
     * Elements are untyped, so Gson fills them as maps or primitives.
     */
    @SerializedName("list")
    var list: List<Any>? = null
}

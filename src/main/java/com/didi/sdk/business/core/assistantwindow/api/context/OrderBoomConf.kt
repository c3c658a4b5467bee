package com.didi.sdk.business.core.assistantwindow.api.context

import com.google.gson.annotations.SerializedName

/**
 * Order-boom time windows from the server, in server seconds; advanceSeconds is the lead time
 * before a range starts.
 */
data class OrderBoomConf(
    @SerializedName("advance_seconds") val advanceSeconds: Long? = null,
    @SerializedName("boom_ranges") val boomRanges: List<BoomRange>? = null
) {
    data class BoomRange(
        @SerializedName("start") val start: Long? = null,
        @SerializedName("end") val end: Long? = null
    )
}

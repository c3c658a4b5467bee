/*
 * Top-level tracking calls of the hot-map v2 panel.
 */
package com.didi.sdk.business.core.hotmap.track

import com.didi.sdk.business.api.AnalyticsTracker
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse

fun hotmapv2PostTitleShowEvent() {
    AnalyticsTracker.getInstance().track("hh_hotmapv2_title_sw")
}

fun hotmapv2PostClickEvent(tags: List<RecommendListResponse.Tag>?) {
    // Tag texts are joined by commas, with a null text as empty: tags "A" and null give "A,", and
    // a null list sends a null value.
    AnalyticsTracker.getInstance().track("hh_hotmapv2_navi_ck", mapOf("tags" to tags?.joinToString(",") { it.text ?: "" }))
}

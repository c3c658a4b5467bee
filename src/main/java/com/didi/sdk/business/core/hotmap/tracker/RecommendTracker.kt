/*
 * Sends recommend-card events to AnalyticsTracker, each carrying the item's title.
 */
package com.didi.sdk.business.core.hotmap.tracker

import com.didi.sdk.business.api.AnalyticsTracker
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse

/** Tracking of the recommend cards: shown and navigation clicked. */
object RecommendTracker {

    fun trackNaviClick(item: RecommendListResponse.RecommendItem) {
        // The title may be null and is sent as it is.
        AnalyticsTracker.getInstance().track("hh_hotmap_recommend_navi_ck", mapOf("title" to item.title))
    }

    fun trackExposure(item: RecommendListResponse.RecommendItem?) {
        // A null item sends no exposure event.
        item ?: return
        AnalyticsTracker.getInstance().track("hh_hotmap_recommend_sw", mapOf("title" to item.title))
    }
}

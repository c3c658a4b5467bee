package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.AnalyticsTracker

/** Tracking of the home reward list. */
object HomeRewardTracker {

    fun trackClick() {
        AnalyticsTracker.getInstance().track("hh_home_reward_all_ck")
    }
}

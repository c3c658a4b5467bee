/*
 * Sends the hh_safety_collect_timeout_bt analytics event, carrying the collect type and the
 * timeout in seconds, through AnalyticsTracker's shared instance.
 */
package com.didi.sdk.business.core.safety.collect.util

import com.didi.sdk.business.api.AnalyticsTracker

object SafetyCollectOmegaUtil {

    @JvmStatic
    fun hh_safety_collect_timeout_bt(collectType: Int, timeoutSecond: Long) {
        AnalyticsTracker.getInstance().track(
            "hh_safety_collect_timeout_bt", mapOf(
                "collect_type" to collectType,
                "timeout_second" to timeoutSecond
            )
        )
    }

}

package com.didi.sdk.business.core.statedetection.tracker

import com.didi.sdk.business.api.AnalyticsTracker

object Tracker {

    /** A state-detection row: shown (type, level), or one of its buttons tapped. */
    object Event2 {
        fun track(type: Int, level: Int) {
            AnalyticsTracker.getInstance().trackEvent("hh_state_detection_sw", mapOf("type" to type, "level" to level))
        }

        fun track(type: Int, level: Int, button: String) {
            AnalyticsTracker.getInstance().trackEvent("hh_state_detection_ck",
                mapOf("type" to type, "level" to level, "button" to button))
        }
    }
}

/*
 * Reports logout analytics: a simple success event, and a kickoff report carrying the scene code
 * and optional params.
 */
package com.didi.sdk.foundation.passport.util

import com.didi.sdk.business.api.AnalyticsTracker

class PassportTrackUtil {
    companion object {
        @JvmStatic
        fun trackLogoutSucceedEvent() {
            AnalyticsTracker.getInstance().trackSimpleEvent("hh_driver_login_en")
        }

        @JvmStatic
        fun trackLogoutEvent(scene: Int, params: String? = null) {
            // params defaults to null, so the map can carry a null value.
            AnalyticsTracker.getInstance().trackEvent(
                "tech_kickoff_report",
                mapOf("scene" to scene, "params" to params)
            )
        }
    }
}

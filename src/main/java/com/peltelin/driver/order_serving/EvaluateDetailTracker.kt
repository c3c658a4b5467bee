package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.AnalyticsTracker

object EvaluateDetailTracker {

    /** A tap on the evaluation detail entrance, with the entrance's text. */
    fun trackDetailClick(label: String) {
        AnalyticsTracker.getInstance().trackEvent("hh_evaluate_detail_ck", mapOf("label" to label))
    }
}

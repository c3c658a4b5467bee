package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.business.api.AnalyticsTracker

object EvaluateOptionTracker {

    /** A tap on a satisfaction option, with the option's state. */
    fun trackOptionClick(stateEvaluate: Int) {
        AnalyticsTracker.getInstance().trackEvent("hh_evaluate_option_ck", mapOf("state_evaluate" to stateEvaluate))
    }
}

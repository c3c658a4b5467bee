/*
 * Sends the message-item switch event with the hh_ prefix, adding only non-null parameters.
 */
package com.didi.sdk.business.core.msg.tracking

import com.didi.sdk.business.api.AnalyticsTracker

object HhMsgTracker {

    private const val EVENT_ID_PREFIX = "hh_"

    @JvmStatic
    fun trackMsgItemSwitch(page: String?,statisticsContent:String?) {
        val params = HashMap<String, String>()
        page?.let {
            params["page"] = it
        }
        statisticsContent?.let {
            params["statistics_content"] = it
        }
        // Event id resolves to hh_msg_item_sw; params may be empty.
        AnalyticsTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "msg_item_sw", params)
    }
}

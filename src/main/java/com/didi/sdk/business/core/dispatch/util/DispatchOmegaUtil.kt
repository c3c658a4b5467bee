/*
 * Sends an analytics event when a dispatch message is received, with the message's dispatch id,
 * status and filter flag, plus the current dispatch's id and status when known.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didi.sdk.business.api.AnalyticsTracker
import com.didi.sdk.tools.utils.StringUtils

object DispatchOmegaUtil {

    fun sendReceiveMsgSwitch(dispatchId: String?, dispatchStatus: Int?, isFilter: Int,
                             currentDispatchId: String?, currentDispatchStatus: Int?) {
        val params = HashMap<String,Any?>()
        params["dispatch_id"] =dispatchId
        params["dispatch_status"] =dispatchStatus
        params["is_filter"] =isFilter

        // The current values are added only when non-empty or non-null. The first three keys are
        // always present, even with null values.
        if (!StringUtils.isEmpty(currentDispatchId)) {
            params["current_dispatch_id"] = currentDispatchId
        }

        currentDispatchStatus?.let {
            params["current_dispatch_status"] = it
        }

        AnalyticsTracker.getInstance().track("hh_receive_msg_sw", params)
    }

}

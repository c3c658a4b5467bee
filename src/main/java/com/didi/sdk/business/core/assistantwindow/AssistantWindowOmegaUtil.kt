/*
 * Sends two analytics events through the AnalyticsTracker singleton that differ only in their
 * event key. Both carry the same three string fields: page, dock status and dock sub-status.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.AnalyticsTracker

class AssistantWindowOmegaUtil {
    companion object {
        @JvmStatic
        fun reportDockSwitch(page:String,dockStatus:String,dockStatusSub:String){
            AnalyticsTracker.getInstance().trackEvent("hh_dri_dock_sw", buildMap {
                put("page",page)
                put("dock_status",dockStatus)
                put("dock_status_sub",dockStatusSub)
            })
        }
        @JvmStatic
        fun reportDockCheck(page:String,dockStatus:String,dockStatusSub:String){
            AnalyticsTracker.getInstance().trackEvent("hh_dri_dock_ck", buildMap {
                put("page",page)
                put("dock_status",dockStatus)
                put("dock_status_sub",dockStatusSub)
            })
        }
    }
}

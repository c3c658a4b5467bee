package com.didi.onehybrid

import android.content.Context
import com.didi.onehybrid.business.core.WebDelegate
import com.didi.onehybrid.model.ThirdPageReminderData

/**
 * The web container's settings from the host, in the older form: one listener answering the host
 * questions.
 */
class FusionSettingEngine(val hostInterceptListener: HostInterceptListener) {

    /**
     * The older host listener. Its shouldIntercept answers "is this url one of ours (white-listed)",
     * and isWhiteUrl answers "should third-party urls be intercepted".
     */
    interface HostInterceptListener {
        fun shouldIntercept(context: Context, url: String): Boolean
        fun attachContext(context: Context)
        val businessUA: String
        val commonHeaders: MutableMap<String, String>
        fun addCommonQuery(url: String): String
        fun getThirdPageReminderData(context: Context): ThirdPageReminderData
        val agent: WebDelegate.ThirdHostInterceptListener?
        val whiteHost: List<String>
        val isWhiteUrl: Boolean
    }
}

package com.didi.onehybrid

import android.content.Context
import com.didi.onehybrid.business.core.WebDelegate
import com.didi.onehybrid.model.ThirdPageReminderData
import java.util.Locale

/**
 * What the host business tells the web container: which urls are its own, the user agent,
 * headers and query it adds, and how third-party pages are handled.
 */
abstract class BusinessAgent(protected val context: Context?) {

    abstract fun isWhiteUrl(context: Context?, url: String): Boolean

    /**
     * Puts the app's current locale into the context's resources.
     */
    open fun refreshAppLocale(context: Context) {
        val configuration = context.resources.configuration
        configuration.setLocale(Locale.getDefault())
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    abstract fun getBusinessUA(): String

    abstract fun getCommonHeaders(): MutableMap<String, String>

    abstract fun addCommonQuery(url: String): String

    abstract fun getUserPhone(): String

    abstract fun shouldIntercept(context: Context?, url: String?): Boolean

    abstract fun getThirdPageReminderData(context: Context): ThirdPageReminderData

    abstract fun getHostInterceptListener(): WebDelegate.ThirdHostInterceptListener?

    abstract fun getWhiteHost(): List<String>

    abstract fun shouldInterceptThirdUrl(): Boolean
}

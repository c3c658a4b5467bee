/*
 * Static helpers that forward app-context lookup, login-state listener registration and logging to
 * singleton services from com.didi.sdk.business.api, fetching each singleton through getInstance()
 * on every call.
 */
package com.didi.sdk.foundation.tts

import android.content.Context
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.DriverInfo as DriverInfoServiceProviderFactory

/**
 * <p>
 * function:walk through  dependency api  by use [com.didi.sdk.business.api]components.
 * <p>
 */
class SpiDepsApi {

    companion object {
        @JvmStatic
        fun getAppContext(): Context {
            return ContextProviderService.getInstance().appContext
        }

        @JvmStatic
        fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
            // DriverInfo is imported under an alias, so the listener is registered on the
            // DriverInfo singleton rather than on DriverInfoServiceProvider.
            DriverInfoServiceProviderFactory.getInstance().addLoginStateChangedListener(listener)
        }

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            ApiLogger.getInstance().debug(msg)
        }

        /**
         * JvmOverloads also generates a one-argument overload for Java callers, in which throwable
         * defaults to null.
         */
        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            ApiLogger.getInstance().warning(msg, throwable)
        }
    }
}

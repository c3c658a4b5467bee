/*
 * Keeps one shared instance. Its createRabit builds a Retrofit client with a Gson converter on the
 * configured host and returns the requested service.
 */
package com.didi.sdk.business.core.safety.net

import com.didi.sdk.business.api.BusinessConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates the safety server's Retrofit services on the business host (setting `net.host`).
 */
class RetrofitWrapperNode private constructor() {

    /**
     * A new Retrofit is built on each call, so a changed host applies to the next service made.
     * Retrofit rejects a base URL without a trailing slash, so "host" becomes "host/".
     */
    fun <T> createRabit(service: Class<T>): T {
        val host = BusinessConfig.getInstance().host()
        return Retrofit.Builder()
            .baseUrl(if (host.endsWith("/")) host else "$host/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }

    companion object {
        /**
         * Created eagerly; the private constructor leaves this as the only instance.
         */
        private val instance = RetrofitWrapperNode()

        @JvmStatic
        fun getInstance(): RetrofitWrapperNode = instance
    }
}

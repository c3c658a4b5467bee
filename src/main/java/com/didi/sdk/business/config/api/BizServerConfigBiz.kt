/*
 * Sends server config requests through the shared NetClient, with each call handed to TaskExecutor
 * so the caller returns before the request runs. doGetConfig builds its NetParam from fixed
 * version and platform values plus the current phone and city id, while doCallbackToApi forwards a
 * NetParam the caller has already built.
 */
package com.didi.sdk.business.config.api

import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.api.UserInfo
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TaskExecutor
import com.didichuxing.foundation.rpc.annotation.ThreadType

class BizServerConfigBiz {
    companion object {
        private const val DEFAULT_CONFIG_VERSION = "0.1"
        private const val APP_TYPE_ANDROID = 2
        private const val APP_TYPE_IOS = 1

        /**
         * Results from doGetConfig arrive on a worker thread, not on the thread that called it.
         */
        private val CALLBACK_THREAD_TYPE = ThreadType.WORKER

        // Builds the config request and runs it off the calling thread
        @JvmOverloads
        fun doGetConfig(baseUrl: String, apiName: String,
                        callback: NetRequestCallback<String>? = null) {
            TaskExecutor.execute {
                // Phone and city id are read when the task runs, not when doGetConfig is called.
                NetClient.getInstance().execute(NetParam.Builder()
                        .setBaseUrl(baseUrl)
                        .setApiName(apiName)
                        .addParam("version", DEFAULT_CONFIG_VERSION)
                        .addParam("apptype", APP_TYPE_ANDROID)
                        .addParam("ostype", APP_TYPE_ANDROID)
                        .addParam("phone", UserInfo.getInstance().phone)
                        .addParam("city_id", CityLocation.getInstance().cityId)
                        .setCallbackThreadType(CALLBACK_THREAD_TYPE)
                        .build(), callback)
            }
        }

        fun doCallbackToApi(param: NetParam, callback: NetRequestCallback<String>? = null) {
            TaskExecutor.execute {
                NetClient.getInstance().execute(param, callback)
            }
        }
    }
}

package com.didi.sdk.keyreport

import android.content.Context
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory

/**
 * Makes the key-report RPC services: a proxy of the given interface whose calls go to baseUrl.
 * The three names are the ones the locators call; each builds a fresh service.
 */
object NetworkParameter {

    fun <T : RpcService> getCarCircleService(context: Context, clazz: Class<T>, baseUrl: String): T =
        getRpcService(context, clazz, baseUrl)

    fun <T : RpcService> createService(context: Context, clazz: Class<T>, baseUrl: String): T =
        getRpcService(context, clazz, baseUrl)

    fun <T : RpcService> getRpcService(context: Context, clazz: Class<T>, baseUrl: String): T =
        RpcServiceFactory(context).newRpcService(clazz, baseUrl)
}

/*
 * Single shared dispatcher that runs each ExceptionRequest through an ordered interceptor list.
 * The list starts with the default, network and dev-support interceptors, and added ones follow
 * them.
 */
package com.didi.drn.exception

import com.didi.drn.exception.interceptor.DefaultExceptionInterceptor
import com.didi.drn.exception.interceptor.DevSupportExceptionInterceptor
import com.didi.drn.exception.interceptor.ExceptionInterceptor
import com.didi.drn.exception.interceptor.ExceptionInterceptorChainImpl
import com.didi.drn.exception.interceptor.ExceptionRequest
import com.didi.drn.exception.interceptor.NetworkExceptionInterceptor
import com.didi.drn.util.holder.ValueHolder

/**
 * 异常分发中心，单例
 *
 */
internal object ExceptionDistributionCenter {
    //默认拦截器
    private val interceptors = arrayListOf<ExceptionInterceptor>(
        DefaultExceptionInterceptor(), NetworkExceptionInterceptor(), DevSupportExceptionInterceptor()
    )

    fun handleException(e: ExceptionRequest) {
        val holder = ValueHolder(e)
        // Every call wraps the request in a fresh holder and starts the chain at index 0.
        ExceptionInterceptorChainImpl(interceptors, 0, holder).proceed(holder)
    }

    /**
     * Interceptors are appended with no duplicate check and take part only in later calls.
     */
    fun addExceptionInterceptors(strategy: ExceptionInterceptor) {
        interceptors.add(strategy)
    }
}

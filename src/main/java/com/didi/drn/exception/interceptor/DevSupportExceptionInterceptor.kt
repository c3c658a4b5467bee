/*
 * Exception interceptor that calls DRNAppProvider.checkDebugEnv, then passes the same request on
 * and returns whatever the rest of the chain answers.
 */
package com.didi.drn.exception.interceptor

import com.didi.drn.DRNAppProvider
import com.didi.drn.util.interceptor.Interceptor
import com.didi.drn.util.interceptor.Response

class DevSupportExceptionInterceptor : ExceptionInterceptor {
    override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>): Response<Boolean> {
        val request = chain.request()
        DRNAppProvider.checkDebugEnv()
        return chain.proceed(request)
    }
}

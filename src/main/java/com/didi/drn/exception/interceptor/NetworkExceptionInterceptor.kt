package com.didi.drn.exception.interceptor

import com.didi.drn.exception.DRNNetWorkException
import com.didi.drn.util.interceptor.Interceptor
import com.didi.drn.util.interceptor.Response

/**
 * A network failure is recoverable: it is handled here and ends the chain.
 */
class NetworkExceptionInterceptor : ExceptionInterceptor {
    override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>): Response<Boolean> {
        val exception = chain.request().value.exception
        if (exception is DRNNetWorkException || exception.cause is DRNNetWorkException) {
            return Response(true)
        }
        return chain.proceed(chain.request())
    }
}

/*
 * Walks a list of exception interceptors in order, with one chain object per position. Each
 * proceed call gives the current interceptor a chain for the next index, and an empty list or
 * running past the end yields false.
 */
package com.didi.drn.exception.interceptor

import com.didi.drn.util.interceptor.Request
import com.didi.drn.util.interceptor.Response
import com.didi.drn.util.DrnLog

class ExceptionInterceptorChainImpl(
        private val interceptors: List<ExceptionInterceptor>,
        private val index: Int,
        private val request: Request<ExceptionRequest>
) : ExceptionInterceptorChain {
    private val TAG = "ExceptionInterceptorCha"
    override fun proceed(request: Request<ExceptionRequest>): Response<Boolean> {
        // Past the last interceptor: nothing handled the exception
        if (index >= interceptors.size) {
            return Response(false)
        }
        // The next link takes the request passed to proceed rather than the stored one, so an
        // interceptor can substitute its own request.
        val next = ExceptionInterceptorChainImpl(interceptors, index + 1, request)
        val interceptor = interceptors[index]
        DrnLog.log(TAG, "Chain--- " + interceptor.javaClass.name + " proceed start ...")
        val response: Response<Boolean> = interceptor.intercept(next)
        DrnLog.log(TAG, "Chain--- " + interceptor.javaClass.name + " proceed end ,response is null " + response
                + " ...")

        return response
    }

    override fun request(): Request<ExceptionRequest> = request
}

package com.didi.drn.exception.interceptor

import com.didi.drn.api.core.DRNContainer
import com.didi.drn.util.DrnLog
import com.didi.drn.util.interceptor.Interceptor
import com.didi.drn.util.interceptor.Response

/**
 * First link: logs the exception; a fatal one that nothing after it handled puts its DRN container
 * in the error state.
 */
class DefaultExceptionInterceptor : ExceptionInterceptor {
    override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>): Response<Boolean> {
        val request = chain.request()
        DrnLog.log("DefaultExceptionInterceptor", "${request.value.exception.message}, extra = ${request.value.extra}")
        val response = chain.proceed(request)
        val container = request.value.container
        if (!response.value && request.value.extra.optBoolean("isFatal") && container is DRNContainer) {
            container.setContainerState(DRNContainer.RN_CONTAINER_STATE_ERROR)
            return Response(true)
        }
        return response
    }
}

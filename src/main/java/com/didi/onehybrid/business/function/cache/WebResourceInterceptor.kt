package com.didi.onehybrid.business.function.cache

import com.didi.onehybrid.business.function.cache.resource.ICacheRequest
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import java.io.IOException

/**
 * One link of the web-resource chain: serve the request, or hand it on through the chain.
 */
interface WebResourceInterceptor {
    fun intercept(chain: Chain): ICacheWebResource?

    interface Chain {
        fun getRequest(): ICacheRequest

        @Throws(IOException::class)
        fun proceed(request: ICacheRequest): ICacheWebResource?
    }
}

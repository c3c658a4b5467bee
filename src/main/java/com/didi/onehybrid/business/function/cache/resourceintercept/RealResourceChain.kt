/*
 * Runs a request through an ordered list of interceptors, one link per position. Each proceed call
 * builds the link for the next index and passes it to the interceptor at the current index. That
 * interceptor can call proceed on it to go on down the list, or return its own result and stop
 * there.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.business.function.cache.WebResourceInterceptor
import com.didi.onehybrid.business.function.cache.resource.ICacheRequest
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.util.Logger
import java.io.IOException

class RealResourceChain(private val interceptors: List<WebResourceInterceptor>,
                        private val index: Int, private val request: ICacheRequest): WebResourceInterceptor.Chain {

  private val TAG = "RealResourceChain"

  override fun getRequest(): ICacheRequest {
    return request
  }

  @Throws(IOException::class)
  override fun proceed(request: ICacheRequest): ICacheWebResource? {
    // With two interceptors, index 2 means both have passed the request on without giving a
    // result, so the chain ends with null.
    if (index >= interceptors.size) {
      return null
    }

    // The next link takes the request passed in here, not this link's own, so an interceptor can
    // hand a changed request down the chain.
    val next = RealResourceChain(interceptors, index + 1, request)
    val interceptor = interceptors[index]

    Logger.d(TAG, "Chain--- " + interceptor.javaClass.name + " proceed start ...")
    val response = interceptor.intercept(next)
    Logger.d(TAG, "Chain--- " + interceptor.javaClass.name + " proceed end ,response is null " + (response == null) +" ...")
    return response
  }
}

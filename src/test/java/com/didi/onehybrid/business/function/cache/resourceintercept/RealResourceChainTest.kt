/*
 * Tests RealResourceChain, which runs web-resource interceptors in list order starting at the
 * given index. Each interceptor may pass a possibly rewritten request on through chain.proceed, or
 * return a resource itself. That result flows back through the earlier interceptors to the caller,
 * and a chain that runs out of interceptors yields null.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.business.function.cache.WebResourceInterceptor
import com.didi.onehybrid.business.function.cache.resource.ICacheRequest
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealResourceChainTest {

    private val request = object : ICacheRequest {}
    private val resource = object : ICacheWebResource {}

    @Test
    fun theFirstInterceptorThatServesGivesTheResource() {
        val rewritten = object : ICacheRequest {}
        val passOn = object : WebResourceInterceptor {
            // This interceptor does not serve; it proceeds with a different request object.
            override fun intercept(chain: WebResourceInterceptor.Chain) = chain.proceed(rewritten)
        }
        val serve = object : WebResourceInterceptor {
            override fun intercept(chain: WebResourceInterceptor.Chain): ICacheWebResource? {
                // The next interceptor sees the rewritten request through getRequest, not the
                // original.
                assertSame(rewritten, chain.getRequest())
                return resource
            }
        }
        // Starting at index 0, the resource returned by the second interceptor comes back through
        // the first as the chain's result.
        assertSame(resource, RealResourceChain(listOf(passOn, serve), 0, request).proceed(request))
    }

    @Test
    fun aChainWithNoServingInterceptorGivesNull() {
        // With no interceptors there is nothing to serve, so proceed returns null.
        assertNull(RealResourceChain(emptyList(), 0, request).proceed(request))
    }
}

/*
 * Tests ExceptionInterceptorChainImpl, which hands a held ExceptionRequest to each interceptor in
 * turn from a start index. An interceptor either calls proceed to pass the request on, or returns
 * its own Response to stop the chain. When every interceptor passes it on, the chain ends with
 * false. The last test checks which exception types count as fatal.
 */
package com.didi.drn.exception.interceptor

import com.didi.drn.exception.DRNFatalException
import com.didi.drn.exception.DRNNetWorkException
import com.didi.drn.exception.DRNSoftException
import com.didi.drn.exception.DRNTimeOutException
import com.didi.drn.util.holder.ValueHolder
import com.didi.drn.util.interceptor.Interceptor
import com.didi.drn.util.interceptor.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExceptionInterceptorChainImplTest {

    /**
     * Records its name and passes the same request on, so the order of calls can be read from
     * seen.
     */
    private fun passing(name: String, seen: MutableList<String>) = object : ExceptionInterceptor {
        override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>): Response<Boolean> {
            seen.add(name)
            return chain.proceed(chain.request())
        }
    }

    @Test
    fun interceptorsRunInOrderAndAnUnhandledRequestEndsFalse() {
        val seen = mutableListOf<String>()
        val request = ValueHolder(ExceptionRequest(DRNSoftException("x"), null, JSONObject()))
        // Index 0 starts the chain at the first interceptor.
        val response = ExceptionInterceptorChainImpl(
            listOf(passing("default", seen), passing("network", seen)), 0, request
        ).proceed(request)
        assertEquals(listOf("default", "network"), seen)
        // False after the last interceptor means none of them handled the request.
        assertFalse(response.value)
    }

    @Test
    fun anInterceptorThatHandlesTheRequestSkipsTheLaterOnes() {
        val seen = mutableListOf<String>()
        val request = ValueHolder(ExceptionRequest(DRNNetWorkException("offline"), null, JSONObject()))
        val handling = object : ExceptionInterceptor {
            override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>): Response<Boolean> {
                // The chain hands each interceptor the same holder that was given to proceed.
                assertSame(request, chain.request())
                // Returning without proceeding ends the chain, here with true for a network
                // exception.
                return Response(chain.request().value.exception is DRNNetWorkException)
            }
        }
        val response = ExceptionInterceptorChainImpl(listOf(handling, passing("later", seen)), 0, request)
            .proceed(request)
        assertTrue(response.value)
        // The later interceptor never ran.
        assertTrue(seen.isEmpty())
    }

    @Test
    fun aTimeoutIsFatalAndASoftFailureIsNot() {
        assertTrue(DRNTimeOutException("bundle load timeout") is DRNFatalException)
        assertFalse((DRNSoftException("x") as Throwable) is DRNFatalException)
    }
}

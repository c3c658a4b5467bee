/*
 * Robolectric tests of DRNActivity opened through the router's view intent, which carries an
 * encoded bundle URL and must resolve to the activity class. One test checks that a page takes the
 * warmed engine in the ready state with its base bundle loaded, and that a second page gets a
 * different host. The other sends JS exception reports through the interceptors of
 * ExceptionDistributionCenter and checks that only a fatal one tagged with the page's root view
 * puts the page in the error state.
 */
package com.didi.drn.container

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.didi.drn.api.core.DRNContainer
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.exception.DRNExceptionsManagerModule
import com.didi.drn.exception.ExceptionDistributionCenter
import com.didi.drn.exception.interceptor.ExceptionInterceptor
import com.didi.drn.exception.interceptor.ExceptionRequest
import com.didi.drn.router.adapter.DrnConstants
import com.didi.drn.util.interceptor.Interceptor
import com.didi.drn.util.interceptor.Response
import com.facebook.react.bridge.Arguments
import com.facebook.react.runtime.DRNReactHostDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DRNActivityTest {

    /**
     * Checking the resolved activity first makes a broken intent filter fail here, instead of
     * opening a page the router never would.
     */
    private fun openPage(): DRNActivity {
        // Encoding keeps the URL's own colon and slashes inside the query value; acquirePageInfo
        // must give it back decoded.
        val url = Uri.encode("https://cdn.example/drn/home.bundle")
        val uri = Uri.parse("${DrnConstants.DRN_SCHEME}://${DrnConstants.ROUTER_HOST}${DrnConstants.PAGE_PATH}?${DrnConstants.URL_PARAM}=$url")
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(RuntimeEnvironment.getApplication().packageName)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        assertEquals(DrnConstants.DRN_ACTIVITY_CLASS, resolved?.activityInfo?.name)
        return Robolectric.buildActivity(DRNActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePageTheRouterOpensTakesTheWarmedEngineAndTheNextGetsANewOne() {
        shadowOf(Looper.getMainLooper()).idle() // the engine App.onCreate warmed finishes loading
        val page = openPage()
        assertEquals(DRNInstanceState.READY, page.getCurEngineState())
        assertTrue((page.getReactHost() as DRNReactHostDelegate).mBaseBundleLoad.get())
        // The map must hold the engine start and end timings besides the item passed in.
        assertTrue(page.onPerformanceItem("x", 1L).keys.containsAll(listOf("getEngineStart", "getEngineEnd")))
        assertEquals("https://cdn.example/drn/home.bundle", page.acquirePageInfo().getString(DrnConstants.URL_PARAM))
        // contract defaults the page keeps
        assertNull(page.createSurface(page, FrameLayout(page), "home", null as Bundle?, 0L))
        assertFalse(page.getReloadState())

        val next = openPage()
        // Idling lets the second page's own engine finish loading before its state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Different hosts show that the warmed engine is handed to one page only.
        assertNotSame(page.getReactHost(), next.getReactHost())
        assertEquals(DRNInstanceState.READY, next.getCurEngineState())
    }

    @Test
    fun jsExceptionsGoThroughTheInterceptorsAndAFatalOneMarksItsPage() {
        val seen = mutableListOf<ExceptionRequest>()
        // Added before the page opens, this interceptor only records each request and passes it
        // on.
        ExceptionDistributionCenter.addExceptionInterceptors(object : ExceptionInterceptor {
            override fun intercept(chain: Interceptor.Chain<Boolean, ExceptionRequest>): Response<Boolean> {
                seen.add(chain.request().value)
                return chain.proceed(chain.request())
            }
        })
        val page = openPage()
        shadowOf(Looper.getMainLooper()).idle()
        // the tag of the root view the page shows, which it registered under when created
        val tag = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).id
        val module = (page.getReactHost() as DRNReactHostDelegate).currentReactContext
            .getNativeModule(DRNExceptionsManagerModule::class.java)
        fun reportFatal(rootViewTag: Int) = module.reportException(Arguments.createMap().apply {
            putString("message", "undefined is not a function")
            putString("name", "TypeError")
            putBoolean("isFatal", true)
            putMap("extraData", Arguments.createMap().apply { putInt("rootViewTag", rootViewTag) })
        })

        // A null report carries no extraData, so no container is matched and isFatal reads as
        // false.
        module.reportException(null) // no extraData
        // This report is fatal but tagged with another root view, so no page is matched and this
        // one stays normal.
        reportFatal(tag + 1000)
        assertEquals(DRNContainer.RN_CONTAINER_STATE_NORMAL, page.getContainerState())
        // The page's own tag makes the page the request's container and moves it to the error
        // state.
        reportFatal(tag)

        assertEquals(3, seen.size)
        assertNull(seen[0].container)
        assertFalse(seen[0].extra.getBoolean("isFatal"))
        assertNull(seen[1].container)
        assertSame(page, seen[2].container)
        assertEquals("TypeError", seen[2].extra.getString("name"))
        assertEquals(tag, seen[2].extra.getInt("rootViewTag"))
        assertEquals(DRNContainer.RN_CONTAINER_STATE_ERROR, page.getContainerState())
    }
}

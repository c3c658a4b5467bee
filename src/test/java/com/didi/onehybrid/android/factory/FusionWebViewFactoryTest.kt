/*
 * Tests how FusionWebViewFactory takes web views from WebViewPool. A pooled view built on a
 * MutableContextWrapper is handed out with its wrapper's base context switched to the requesting
 * activity. Once the pool is empty, a new view is made on the same kind of wrapper.
 */
package com.didi.onehybrid.android.factory

import android.app.Activity
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPool
import org.junit.Assert.assertSame
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FusionWebViewFactoryTest {

    @Test
    fun aPooledViewIsReusedOnThePagesContextAndAnEmptyPoolMakesANewOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val pooled = FusionBaseWebView(MutableContextWrapper(RuntimeEnvironment.getApplication()))
        // release puts the view back in the pool so the next createWebView can take it.
        WebViewPool.release(pooled)

        val first = FusionWebViewFactory().createWebView(activity)
        // The first request reuses the pooled instance, and its wrapper now points at the activity
        // instead of the application.
        assertSame(pooled, first)
        assertSame(activity, (first.view!!.context as MutableContextWrapper).baseContext)

        // The pool has been drained, so the second request builds a new view, also with the
        // activity as its base context.
        val second = FusionWebViewFactory().createWebView(activity)
        assertNotSame(pooled, second)
        assertSame(activity, (second.view!!.context as MutableContextWrapper).baseContext)
    }
}

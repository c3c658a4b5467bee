/*
 * Builds web views, reusing a pooled instance when WebViewPool yields one, and otherwise creating
 * a FusionBaseWebView around a MutableContextWrapper of the given context.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.log.Logger

/**
* 创建 WebView 的工厂方法,优先复用缓存池中的实例
*/
open class FusionWebViewFactory : IWebViewFactory {

    private val TAG: String = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        val pooledWebView = WebViewPool.get()
        // A pooled view's wrapper is pointed at the caller's context. If the pool misses, the
        // receiver is null, the check fails, and nothing changes.
        with(pooledWebView?.view?.context) {
            if (this is MutableContextWrapper){
                this.baseContext = context
            }
        }

        Logger.log(TAG, "web pool is hit ${pooledWebView != null}")
        return pooledWebView ?: FusionBaseWebView(MutableContextWrapper(context))
    }

}

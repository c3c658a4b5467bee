package com.didi.onehybrid.android.pool

import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.pool.Pool

/**
 * Web views made ahead of time (on a MutableContextWrapper, so a page can rebase them), handed
 * out once each.
 */
object WebViewPool : Pool<IWebView> {
    private const val MAX_SIZE = 2
    private val views = ArrayDeque<IWebView>()

    fun get(): IWebView? = acquire()

    @Synchronized
    override fun size(): Int = views.size

    @Synchronized
    override fun acquire(): IWebView? = views.removeFirstOrNull()

    @Synchronized
    override fun release(instance: IWebView): Boolean {
        if (views.size >= MAX_SIZE || views.contains(instance)) {
            return false
        }
        views.addLast(instance)
        return true
    }

    /**
     * Drops up to size pooled views and destroys them.
     */
    @Synchronized
    override fun destroy(size: Int) {
        repeat(minOf(size, views.size)) {
            (views.removeFirst().view as? WebView)?.destroy()
        }
    }
}

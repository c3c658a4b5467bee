package com.didi.onehybrid.api.core

import android.view.View

/**
 * A web view as OneHybrid sees it.
 */
interface IWebView {
    val view: View?
}

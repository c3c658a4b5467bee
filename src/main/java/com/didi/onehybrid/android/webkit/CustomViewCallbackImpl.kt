/*
 * Wraps the platform custom-view callback behind ICustomViewCallback. It forwards the hide signal
 * and exposes the wrapped callback, and a null origin makes the forward do nothing.
 */
package com.didi.onehybrid.android.webkit

import android.webkit.WebChromeClient
import com.didi.onehybrid.api.wrapper.ICustomViewCallback

/**
 * [WebChromeClient.CustomViewCallback]兼容
 */
class CustomViewCallbackImpl(val origin: WebChromeClient.CustomViewCallback?) : ICustomViewCallback {
    override fun onCustomViewHidden() {
        origin?.onCustomViewHidden()
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}

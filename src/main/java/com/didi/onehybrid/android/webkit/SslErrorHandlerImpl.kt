/*
 * Adapts SslErrorHandler to ISslErrorHandler, forwarding proceed and cancel to the wrapped origin
 * and doing nothing when it is null.
 */
package com.didi.onehybrid.android.webkit

import android.webkit.SslErrorHandler
import com.didi.onehybrid.api.wrapper.ISslErrorHandler

class SslErrorHandlerImpl(val origin: SslErrorHandler?) : ISslErrorHandler {

    override fun proceed() {
        origin?.proceed()
    }

    override fun cancel() {
        origin?.cancel()
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}

/*
 * Adapts WebResourceError to IWebResourceError by reading the code and description from the
 * wrapped origin; a null origin yields error code -1 and a null description.
 */
package com.didi.onehybrid.android.webkit

import android.webkit.WebResourceError
import com.didi.onehybrid.api.wrapper.IWebResourceError

class WebResourceErrorImpl(private val origin: WebResourceError?) : IWebResourceError {
    override fun getOriginEntity(): Any? {
        return origin
    }
    override fun getErrorCode(): Int {
        return origin?.errorCode ?: -1
    }
    override fun getDescription(): CharSequence? {
        return origin?.description
    }
}

/*
 * Adapts HttpAuthHandler to IHttpAuthHandler by forwarding calls to the wrapped origin; with a
 * null origin, cancel and proceed do nothing.
 */
package com.didi.onehybrid.android.webkit

import android.webkit.HttpAuthHandler
import com.didi.onehybrid.api.wrapper.IHttpAuthHandler

class HttpAuthHandlerImpl(val origin: HttpAuthHandler?) : IHttpAuthHandler {

    /**
     * Reports false when there is no handler.
     */
    override fun useHttpAuthUsernamePassword(): Boolean {
        return origin?.useHttpAuthUsernamePassword() ?: false
    }

    override fun cancel() {
        origin?.cancel()
    }

    override fun proceed(username: String?, password: String?) {
        origin?.proceed(username, password)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }


}

/*
 * Wraps the platform safe browsing response behind ISafeBrowsingResponse, forwarding whichever of
 * its three choices is called to the wrapped response when one is present.
 */
package com.didi.onehybrid.android.webkit

import android.annotation.SuppressLint
import android.webkit.SafeBrowsingResponse
import com.didi.onehybrid.api.wrapper.ISafeBrowsingResponse

/**
 * [ISafeBrowsingResponse]兼容
 */
@SuppressLint("NewApi")
class SafeBrowsingResponseImpl(val origin: SafeBrowsingResponse?) : ISafeBrowsingResponse {
    override fun backToSafety(report: Boolean) {
        origin?.backToSafety(report)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }

    override fun proceed(report: Boolean) {
        origin?.proceed(report)
    }

    /**
     * Unlike the other two choices, this lets the platform show its own warning page.
     */
    override fun showInterstitial(allowReporting: Boolean) {
        origin?.showInterstitial(allowReporting)
    }
}

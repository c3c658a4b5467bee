/*
 * Callbacks reporting whether a custom web view finished loading or failed.
 */
package com.didi.sdk.business.core.home.component.viewholder.webviewclient

interface HomeCustomWebViewLoadListener {
    fun onLoadFinished()

    fun onLoadError()
}

/*
 * Chainable marker icon loader contract: set context, fallback resource and listener, then request
 * a sized icon by url.
 */
package com.sdk.address.address.confirm.search.page.map

import android.content.Context

interface IMarkerIconLoader {


    fun with(context: Context?): IMarkerIconLoader
    fun loadIcon(url: String, width: Int, height: Int)
    fun defIcon(iconResId: Int): IMarkerIconLoader
    fun loadListener(loaderListener: OnMarkerIconLoaderListener?): IMarkerIconLoader
    fun destroy()
}

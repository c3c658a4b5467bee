/*
 * Loads a url as a bitmap of the requested size through Glide and passes it to the listener, or
 * passes a bitmap built from the default resource id when the context or url is missing or the
 * download fails. Each loadIcon call bumps a version counter that the Glide target captures along
 * with its url, so results from superseded requests, or arriving after destroy, are dropped. Set
 * the context, default resource and listener before calling loadIcon, because the callbacks read
 * those fields when they fire.
 */
package com.sdk.address.address.confirm.search.page.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.didi.map.alpha.maps.internal.BitmapFormater
import com.sdk.address.util.AddressUtils
import com.sdk.poibase.LogUtil

class MarkerIconLoader() : IMarkerIconLoader {

    private val TAG = "MarkerIconLoader"
    /**
     * Request version starts at -1, so the first loadIcon call produces version 0.
     */
    private var mVer = -1
    private var mContext: Context? = null
    private var mIconUrl = ""
    private var defResId = 0
    private var isDestroy = false
    var loaderListener: OnMarkerIconLoaderListener? = null

    // Remembers the url and request version a load was started for
    abstract class BitmapTarget(val url: String, val ver: Int) : SimpleTarget<Bitmap>()

    override fun defIcon(iconResId: Int): MarkerIconLoader {
        this.defResId = iconResId
        return this
    }

    override fun with(context: Context?): IMarkerIconLoader {
        this.mContext = context
        return this
    }

    override fun loadIcon(url: String, width: Int, height: Int) {
        mIconUrl = url
        // If icon A is requested (version 0) and then icon B (version 1) before A completes, A's
        // callback sees mVer != 0 and is ignored.
        mVer++
        when {
            mContext == null || TextUtils.isEmpty(url) -> onLoadIconFailed()
            else -> Glide.with(mContext!!).asBitmap().load(mIconUrl).override(width, height).into(object : BitmapTarget(mIconUrl, mVer) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    LogUtil.e(TAG, "loadIcon failed")
                    if (isDestroy || mVer != ver || !TextUtils.equals(mIconUrl, url)) {
                        LogUtil.e(TAG, "isDestroy=$isDestroy,isVerSame=${mVer == ver}+,isUrlSame=${TextUtils.equals(mIconUrl, url)}")
                    } else {
                        val bf = BitmapFormater(1)
                        bf.setResourceId(defResId)
                        // The fallback is delivered only when this failure belongs to the latest
                        // request.
                        loaderListener?.onLoadFinish(bf.getBitmap(mContext))
                    }
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (isDestroy || mVer != ver || !TextUtils.equals(mIconUrl, url)) {
                        LogUtil.e(TAG, "isDestroy=$isDestroy,isVerSame=${mVer == ver}+,isUrlSame=${TextUtils.equals(mIconUrl, url)}")
                    } else {
                        // Successful bitmaps are rescaled for screen density before they reach the
                        // listener.
                        val result = AddressUtils.scaleBitmapByDensity(mContext, resource)
                        loaderListener?.onLoadFinish(result)
                    }
                }
            })
        }


    }

    override fun loadListener(loaderListener: OnMarkerIconLoaderListener?): IMarkerIconLoader {
        this.loaderListener = loaderListener
        return this
    }

    private fun onLoadIconFailed() {
        val bf = BitmapFormater(1)
        bf.setResourceId(defResId)
        loaderListener?.onLoadFinish(bf.getBitmap(mContext))
    }

    override fun destroy() {
        // Only sets a flag, so in-flight Glide requests still complete, but their callbacks
        // discard the result.
        this.isDestroy = true
    }

}

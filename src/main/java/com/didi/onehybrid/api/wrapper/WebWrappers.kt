/*
 * Declares OneHybrid-side interfaces for the objects a WebView hands to its clients: certificate
 * and HTTP-auth challenges, SSL and safe-browsing decisions, file choosers, geolocation and quota
 * callbacks, history lists and resource errors. Each one extends IWebWrapper, so code that holds
 * only the OneHybrid interface can still reach the wrapped platform object.
 */
package com.didi.onehybrid.api.wrapper

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Wrappers that put OneHybrid interfaces over the platform WebView objects; each hands back the
 * object it wraps.
 */
interface IWebWrapper {
    /**
     * Returns Any?, so callers must check for null and cast to the platform type they expect.
     */
    fun getOriginEntity(): Any?
}

interface IClientCertRequest : IWebWrapper {
    fun getKeyTypes(): Array<String?>?
    fun getPrincipals(): Array<Principal?>?
    fun getHost(): String?
    fun getPort(): Int
    /**
     * proceed, ignore and cancel are alternative answers to a single certificate request.
     */
    fun proceed(privateKey: PrivateKey?, certificateChain: Array<X509Certificate?>?)
    fun ignore()
    fun cancel()
}

interface ICustomViewCallback : IWebWrapper {
    fun onCustomViewHidden()
}

interface IFileChooserParams : IWebWrapper {
    fun getMode(): Int
    fun getAcceptTypes(): Array<String?>?
    fun parseResult(resultCode: Int, data: Intent?): Array<Uri?>?
    fun isCaptureEnabled(): Boolean
    fun getTitle(): CharSequence?
    fun getFilenameHint(): String?
    fun createIntent(): Intent?
}

interface IGeolocationPermissionsCallback : IWebWrapper {
    fun invoke(origin: String?, allow: Boolean, retain: Boolean)
}

interface IHttpAuthHandler : IWebWrapper {
    fun useHttpAuthUsernamePassword(): Boolean
    fun cancel()
    fun proceed(username: String?, password: String?)
}

interface IQuotaUpdater : IWebWrapper {
    fun updateQuota(newQuota: Long)
}

interface ISafeBrowsingResponse : IWebWrapper {
    fun backToSafety(report: Boolean)
    fun proceed(report: Boolean)
    fun showInterstitial(allowReporting: Boolean)
}

interface ISslErrorHandler : IWebWrapper {
    fun proceed()
    fun cancel()
}

/**
 * Generic over the value type, so one interface serves callbacks of any value type.
 */
interface IValueCallback<T> : IWebWrapper {
    fun onReceiveValue(value: T)
}

interface IWebBackForwardList : IWebWrapper {
    fun getCurrentIndex(): Int
    /**
     * History entries come back wrapped as IWebHistoryItem and may be null.
     */
    fun getCurrentItem(): IWebHistoryItem?
    fun getItemAtIndex(index: Int): IWebHistoryItem?
    fun getSize(): Int
}

interface IWebHistoryItem : IWebWrapper {
    fun getFavicon(): Bitmap?
    fun getOriginalUrl(): String?
    fun getTitle(): String?
    fun getUrl(): String?
}

interface IWebResourceError : IWebWrapper {
    fun getErrorCode(): Int
    fun getDescription(): CharSequence?
}

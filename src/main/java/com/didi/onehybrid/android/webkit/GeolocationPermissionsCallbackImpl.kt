/*
 * Wraps the platform geolocation permission callback behind IGeolocationPermissionsCallback,
 * forwarding each permission decision.
 */
package com.didi.onehybrid.android.webkit

import android.webkit.GeolocationPermissions
import com.didi.onehybrid.api.wrapper.IGeolocationPermissionsCallback

/**
 * [GeolocationPermissions.Callback]兼容
 */
class GeolocationPermissionsCallbackImpl(val origin: GeolocationPermissions.Callback?) :
    IGeolocationPermissionsCallback {
    override fun invoke(origin: String?, allow: Boolean, retain: Boolean) {
        // The origin parameter shadows the property of the same name, so this.origin is needed to
        // reach the wrapped callback.
        this.origin?.invoke(origin, allow, retain)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}

/*
 * Wraps the platform ValueCallback behind IValueCallback, logging the wrapped callback before
 * forwarding each value. A null origin drops the value.
 */
package com.didi.onehybrid.android.webkit

import android.webkit.ValueCallback
import com.didi.onehybrid.api.wrapper.IValueCallback
import com.didi.onehybrid.util.log.Logger

/**
* [ValueCallback]兼容
*/
class ValueCallbackImpl<T>(val origin: ValueCallback<T>?) : IValueCallback<T> {
    override fun onReceiveValue(value: T) {
        Logger.log("onReceiveValue $origin")
        origin?.onReceiveValue(value)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}

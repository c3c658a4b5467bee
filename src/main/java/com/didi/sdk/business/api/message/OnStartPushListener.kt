package com.didi.sdk.business.api.message

import com.didichuxing.foundation.api.annotation.ApiInterface

/**
 * Notified when the push long connection starts; offline tells whether offline push started.
 */
@ApiInterface
interface OnStartPushListener {
    /**
     * on push long connection start.
     * @param offline offline push start
     */
    fun onStartPush(offline: Boolean)
}

package com.didi.nav.driving.glidewrapper.target

/**
 * Receives the loaded resource, or hears that the load failed.
 */
interface TargetWrapper<R> {
    fun onResourceReady(resource: R)

    fun onLoadFailed() {}
}

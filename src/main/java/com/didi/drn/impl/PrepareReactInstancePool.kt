package com.didi.drn.impl

import com.facebook.react.ReactHost

/**
 * Holds one warmed host; a newer one replaces it, and acquire hands it out once.
 */
internal class PrepareReactInstancePool {
    private var prepared: ReactHost? = null

    @Synchronized
    fun release(instance: ReactHost) {
        prepared = instance
    }

    @Synchronized
    fun acquire(): ReactHost? = prepared.also { prepared = null }
}

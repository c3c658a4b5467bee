package com.draberio.bundle.manager.logging

import com.draberio.bundle.manager.core.TAG

/**
 * Bundle-manager log lines, sent to the DRN logger under the bundle tag.
 */
object Logger {
    fun logError(msg: String) {
        com.didi.drn.util.Logger.loge(TAG, msg)
    }

    fun log(msg: String) {
        com.didi.drn.util.Logger.log(TAG, msg)
    }
}

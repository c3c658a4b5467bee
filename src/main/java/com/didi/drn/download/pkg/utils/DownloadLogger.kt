package com.didi.drn.download.pkg.utils

import com.didi.drn.download.pkg.TAG
import com.didi.drn.util.Logger

/**
 * Bundle-download log lines, sent to the DRN logger under the download tag.
 */
object DownloadLogger {
    fun log(msg: String) {
        Logger.log(TAG, msg)
    }

    fun info(msg: String) {
        Logger.log(TAG, msg)
    }

    fun error(msg: String) {
        Logger.loge(TAG, msg)
    }

    fun logError(msg: String) {
        Logger.loge(TAG, msg)
    }
}

/*
 * Sends log text to a replaceable DRNLogger sink that starts as a no-op until setLogger installs
 * one. The tagged variants prefix each message with "[ DRN ] tag:--".
 */
package com.didi.drn.util

import com.didi.drn.api.logger.DRNLogger

object Logger {
    // Default logger discards all messages until one is set
    private var logger: DRNLogger = object : DRNLogger {
        override fun log(msg: String) {
        }
    }

    fun setLogger(logger: DRNLogger?) {
        // A null argument is ignored, so the current sink stays in place.
        if (logger != null) {
            this.logger = logger
        }
    }

    fun log(msg: String) {
        logger.log(msg)
    }

    fun log(tag: String, msg: String) {
        logger.log("[ DRN ] $tag:-- $msg")
    }

    /**
     * Uses the same format and sink as log.
     */
    fun loge(tag: String, msg: String) {
        logger.log("[ DRN ] $tag:-- $msg")
    }
}

package com.didi.drn.api.logger

/**
 * Sink for DRN log lines, set through com.didi.drn.util.Logger.setLogger.
 */
interface DRNLogger {
    fun log(msg: String)
}

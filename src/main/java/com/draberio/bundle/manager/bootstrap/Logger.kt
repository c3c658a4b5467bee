package com.draberio.bundle.manager.bootstrap

/**
 * The same sink as the bundle manager's logging Logger.
 */
object Logger {
    fun warn(msg: String) {
        com.draberio.bundle.manager.logging.Logger.logError(msg)
    }

    fun info(msg: String) {
        com.draberio.bundle.manager.logging.Logger.log(msg)
    }
}

package com.didi.drn.download.pkg.utils

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs a failure of a background download step instead of letting it crash the process.
 */
val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    DownloadLogger.logError("coroutine failed, ${throwable.message}")
}

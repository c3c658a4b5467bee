package com.didichuxing.pkg.download.log

/**
 * The host's log sink for offline-package downloads.
 */
interface Logger

package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.config.PkgDownloadProvider

/**
 * Offline-package state: the host's provider, set once by init before any tracking.
 */
object PkgDownloadCore {
    lateinit var provider: PkgDownloadProvider

    fun init(provider: PkgDownloadProvider) {
        this.provider = provider
    }
}

package com.didi.drn.download.pkg.model

import com.didi.drn.download.pkg.BundleDownloadState

/**
 * The outcome a download chain hands back: a [BundleDownloadState] value and what happened.
 */
class BundleDownloadResult {
    var state: Int = BundleDownloadState.Success.state
    var message: String = ""
}

package com.didi.drn.download.pkg.model

/**
 * The outcome a download chain hands back.
 */
class BundleDownloadResult

package com.didi.drn.download.pkg

/**
 * How a bundle download ended.
 */
enum class BundleDownloadState(val state: Int) {
    Success(0),
    DownloadFailed(1),
    MD5CheckFailed(2),
    UnzipFailed(3),
    DecryptFailed(4),
    AssetCopyFailed(5)
}

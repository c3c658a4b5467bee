package com.didi.drn.download.pkg.model

/**
 * One bundle to download: where from, which version, and the digest to check it against.
 */
class DownloadModel {
    var name: String = ""
    var version: String = ""
    var url: String = ""
    var md5: String = ""
    var size: Long = 0
    var versionCode: Int = 0
}

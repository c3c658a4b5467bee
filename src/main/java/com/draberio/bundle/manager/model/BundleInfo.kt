package com.draberio.bundle.manager.model

/**
 * A bundle version as the bundle server describes it.
 */
class BundleInfo(
    var name: String = "",
    var version: String = "",
    var url: String = "",
    var md5: String = "",
    var size: Long = 0,
    var versionCode: Int = 0
)

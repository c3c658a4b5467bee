package com.draberio.bundle.manager.model

/**
 * The app fields every bundle-server query carries.
 */
open class CommonBundleRequest {
    var appKey: String = ""
    var appVersion: String = ""
    var deviceId: String = ""
    var sdkVersionCode: Int = 0
    var userId: String = ""
    var platform: String = ""
    var buildNumber: String = ""
}

/**
 * Batch query: the installed bundles, each by name and version.
 */
class BundleRequest : CommonBundleRequest() {
    var bundles: List<RequestBundle> = emptyList()
}

/**
 * Single query: one bundle; an empty version asks for the newest.
 */
class SingleBundleRequest : CommonBundleRequest() {
    var bundleName: String = ""
    var bundleVersion: String = ""
}

class RequestBundle(var name: String = "", var version: String = "")

/**
 * The batch answer: the bundle versions the app should have.
 */
class BatchBundle(var bundles: List<BundleInfo> = emptyList())

/**
 * The single answer is one server bundle description.
 */
typealias SingleBundle = BundleInfo

package com.draberio.bundle.manager

/**
 * What the host tells the bundle manager about the app; sent with every bundle-server query.
 */
interface IBundleSDKParams {
    val appKey: String
    val appVersion: String
    val deviceId: String
    val sdkVersionCode: Int
    val userId: String
    val buildNumber: String
}

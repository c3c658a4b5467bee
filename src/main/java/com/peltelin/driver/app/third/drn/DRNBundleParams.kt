package com.peltelin.driver.app.third.drn

import android.app.Application
import android.os.Build
import com.didi.sdk.business.api.DeviceInfo
import com.draberio.bundle.manager.IBundleSDKParams

/**
 * The app as the DRN bundle server sees it; device and user are read on each query.
 */
class DRNBundleParams(app: Application) : IBundleSDKParams {
    private val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)

    override val appKey: String = app.packageName
    override val appVersion: String = packageInfo.versionName ?: ""
    override val deviceId: String get() = DeviceInfo.getInstance().deviceId ?: ""
    override val sdkVersionCode: Int = Build.VERSION.SDK_INT
    override val userId: String get() = DeviceInfo.getInstance().uid ?: ""
    override val buildNumber: String = packageInfo.longVersionCode.toString()
}

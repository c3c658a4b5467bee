/*
 * Every answer comes straight from an app-wide singleton, the platform or the default locale, with
 * nothing cached here. User id, session id and device id are nullable and passed through as they
 * are. Location has two forms: a nullable LocationInfo and separate non-null coordinates.
 */
package com.peltelin.driver.app

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.business.api.appinfo.AppInfoProvider
import com.didi.sdk.business.api.appinfo.LocationInfo
import java.util.Locale

/**
 * The app's answers to AppInfo (registered in META-INF/services), read anew on each call from the
 * app context, the config, the device, the sign-in session and CityLocation.
 */
class AppInfoProviderImpl : AppInfoProvider {

    override fun getContext(): Context = ApiManager.getInstance().appContext

    override fun getUserId(): String? = DriverSession.getInstance().driverId

    override fun getAppId(): String = ConfigManager.getInstance().appId

    override fun getSessionId(): String? = DriverSession.getInstance().token

    override fun getVersionName(): String = ConfigManager.getInstance().appVersion()

    /**
     * The JVM default locale's language code, e.g. "zh" for a Chinese default.
     */
    override fun getLanguage(): String = Locale.getDefault().language

    override fun getChannel(): String = ConfigManager.getInstance().appMarketChannel

    /**
     * Looks up the app's own package info and reads its long version code. toInt keeps the low 32
     * bits, which equals the code whenever it fits in an Int.
     */
    override fun getVersionCode(): Int {
        val context = getContext()
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    }

    override fun getCityId(): Int = CityLocation.getInstance().cityId

    override fun getDeviceId(): String? = DeviceInfo.getInstance().deviceId

    /**
     * topActivity and resumedActivity are read from ApiManager separately and either may be null.
     */
    override fun getTopActivity(): Activity? = ApiManager.getInstance().topActivity

    override fun getCurrentActivity(): Activity? = ApiManager.getInstance().resumedActivity

    /**
     * The default locale's country code, e.g. "CN".
     */
    override fun getCountry(): String = Locale.getDefault().country

    override fun getModel(): String = DeviceInfo.getInstance().model

    /**
     * The Android release string, such as "13", not the SDK level.
     */
    override fun getOsVersion(): String = Build.VERSION.RELEASE

    override fun isDebug(): Boolean = ConfigManager.getInstance().isDebug

    /** The driver's last position, null before the first fix. */
    override fun getLocation(): LocationInfo? {
        // Returns null rather than a zero position when there is no driverLocation yet. The
        // getters below read CityLocation's own lat and lng and always return a Double.
        val at = CityLocation.getInstance().driverLocation ?: return null
        return LocationInfo().apply {
            latitude = at.lat
            longitude = at.lng
        }
    }

    override fun getLongitude(): Double = CityLocation.getInstance().lng

    override fun getLatitude(): Double = CityLocation.getInstance().lat
}

/*
 * Configures the toggle service with a fixed base URL, a namespace and a parameter provider built
 * from device, driver and app settings. It also refetches toggles whenever the driver's login
 * state changes. init registers this object as a login listener before the service is initialised.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.DriverInfoServiceProvider

object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    private const val NAMESPACE = "gulf_driver"
    private const val BASE_URL = "https://as.driverapp.example/"

    @JvmStatic
    fun init(app: Application) {
        DriverInfo.getInstance().addLoginStateChangedListener(this)
        val builder = ApiConfig.Builder()
            .context(app)
            .baseUrl(BASE_URL)
            .namespace(NAMESPACE)
            // 传入【参数动态化】的配置项
            .paramsProvider {
                // A fresh map is built on each provider call, so the values come from the current
                // singletons rather than a snapshot taken at init.
                mutableMapOf<String, Any?>().apply {
                    put("model", DeviceInfo.getInstance().model)
                    // A null car level or registered city is sent as an empty string. The other
                    // values are put exactly as returned.
                    put("car_level", DriverInfo.getInstance().carLevel ?: "")
                    put("registered_city", DriverInfo.getInstance().registeredCity ?: "")

                    put("app_id", ConfigManager.getInstance().appId)
                    put("company_id", ConfigManager.getInstance().companyId)
                    put("package_name", ConfigManager.getInstance().packageName)
                    put("pid", DriverInfo.getInstance().pid)
                }
            }
        ToggleService.getInstance().init(builder.build())
    }

    /**
     * 司机登录状态变化的回调，登录态有了变化时重新拉取Apollo的信息。
     *
     * @param isLogin 是否登录标志位
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        // isLogin is ignored, so both login and logout trigger a refetch.
        ToggleService.getInstance().refresh()
    }
}

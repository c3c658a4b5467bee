/*
 * Sets up the city-location component at startup with a listener and a shared request provider.
 * The listener reports the car's online status and the serving switch, read live on each call. The
 * provider supplies the base URL, path, interval and retry count for the city lookup. Interval and
 * retry count both come from one remote toggle, read again on every call, with defaults of 20
 * minutes and 3 retries when the toggle is invalid.
 */
package com.peltelin.driver.app.third.location

import android.app.Application
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.LocationConfig
import com.didi.sdk.business.api.serving.ServingSwitch
import com.didi.sdk.business.core.carstatus.api.CarStatus
import com.didi.sdk.foundation.protobuf.SourceType
import com.didi.sdk.tools.utils.TaskExecutor

object LocationInitHelper {
    @JvmStatic
    fun init(app: Application) {
        CityLocation.getInstance().init(
            LocationConfig.Builder()
                .setApplication(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setBusinessCode("gs")
                .setEnableLog(true)
                .setKey("driver_key")
                .setListener(object : LocationConfig.Listener {
                    override fun getProvider(): LocationConfig.Listener.Provider {
                        // The same provider instance is returned on every call, so every caller
                        // sees one shared configuration.
                        return mCityUpdateProvider
                    }

                    override fun isOnline(): Boolean {
                        return CarStatus.getInstance().isOnline
                    }

                    override fun isServingEnabled(): Boolean {
                        return ServingSwitch.getInstance().isEnabled
                    }

                }).build()
        )
    }

    private val mCityUpdateProvider = object : LocationConfig.Listener.Provider {
        override fun getBaseUrl() = BusinessConfig.getInstance().baseUrl

        override fun isCache() = false

        // 由配置中心下发
        override fun getInterval() = TaskExecutor.delayOf(getUpdateCityInterval())

        // 由配置中心下发
        override fun getMaxRetry() = getMaxRetryGeoCount()

        override fun getPath() = "dGeoReverse/index"
    }

    /**
     * 更新城市ID的时间间隔（分钟）
     */
    private const val DEFAULT_CITY_ID_UPDATE_INTERVAL = 20

    private const val DRIVER_UPDATE_CITY_ID_CONFIG = "hh_driver_update_city_id_config"
    private const val PARAM_TIME_INTERVAL = "time_interval"

    @JvmStatic
    fun getUpdateCityInterval(): Long {
        // The same toggle key feeds getMaxRetryGeoCount, so one config object controls both
        // values.
        val config = ToggleService.getInstance().getToggle(DRIVER_UPDATE_CITY_ID_CONFIG)
        if (!config.isValid) {
            // With an invalid toggle this gives 20 × 60000 = 1,200,000 ms.
            return DEFAULT_CITY_ID_UPDATE_INTERVAL * 60000L
        }
        // 分钟转毫秒
        return config.getParams().getInt(PARAM_TIME_INTERVAL, DEFAULT_CITY_ID_UPDATE_INTERVAL) * 60000L
    }

    /**
     * 接口请求最大的重试次数
     */
    private const val DEFAULT_MAX_RETRY_COUNT = 3
    private const val PARAM_RETRY_COUNT = "retry_count"

    @JvmStatic
    fun getMaxRetryGeoCount(): Int {
        val config = ToggleService.getInstance().getToggle(DRIVER_UPDATE_CITY_ID_CONFIG)
        if (!config.isValid) {
            return DEFAULT_MAX_RETRY_COUNT
        }
        // A valid toggle without retry_count still falls back to 3.
        return config.getParams().getInt(PARAM_RETRY_COUNT, DEFAULT_MAX_RETRY_COUNT)
    }
}

/*
 * Sets up the map SDK with the application context, a fixed source type, a vendor chosen by
 * MapVendorSelector and a driver-info provider lambda. The provider is only handed over here, so
 * buildMapRouterDriverInfo runs whenever MapSdk calls it and reads DriverSession, CityLocation and
 * ConfigManager at that moment.
 */
package com.peltelin.driver.app.third.map

import android.app.Application
import com.didi.common.mapvendor.MapVendorSelector
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.business.api.MapConfig
import com.didi.sdk.business.api.MapSdk
import com.didi.sdk.foundation.protobuf.SourceType

/**
 * 地图初始化助手
 */
object MapInitHelper {

    private const val MAP_PRODUCT_ID = 598
    private const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY"

    /**
     * 初始化地图 SDK
     */
    @JvmStatic
    fun init(app: Application) {
        // Only a reference to the builder function is passed, so session and config values are
        // read later, not during init; resolveVendor gets null as its first argument.
        MapSdk.getInstance().init(
            MapConfig.Builder()
                .setContext(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setDriverInfoProvider { buildMapRouterDriverInfo() }
                .setMapVendor(MapVendorSelector.resolveVendor(null, app))
                .build()
        )
    }

    /**
     * 构建地图路由器司机信息
     */
    @JvmStatic
    private fun buildMapRouterDriverInfo(): SugDriverInfo {
        // A new SugDriverInfo is created on each call, so every request sees the current session
        // state.
        val driverInfo = SugDriverInfo()
        val driverSession = DriverSession.getInstance()

        // 设置 token
        driverInfo.token = driverSession.token

        // 设置司机 ID
        driverInfo.driverId = driverSession.driverId

        // 设置电话
        driverInfo.driverPhoneNum = driverSession.phone

        // 设置 ticket
        driverInfo.ticket = driverSession.ticket

        // 设置城市名称，从 CityLocation 获取
        driverInfo.cityName = CityLocation.getInstance().cityName

        // 设置业务类型，从 ConfigManager 获取
        driverInfo.bizType = ConfigManager.getInstance().bizType

        // 设置路面目的地距离
        driverInfo.roadDestDist = 3000

        // 设置 ACCESS_KEY
        driverInfo.accKey = MAP_ACCESS_KEY

        // 设置产品 ID
        driverInfo.productId = MAP_PRODUCT_ID

        // 从 ConfigManager 获取额外配置
        driverInfo.accessKeyId = ConfigManager.getInstance().accessKeyId
        // Unlike the session fields, roadDestDist, accKey, productId and caseId are constants,
        // while these come from ConfigManager.
        driverInfo.companyId = ConfigManager.getInstance().companyId
        driverInfo.appMarketChannel = ConfigManager.getInstance().appMarketChannel
        driverInfo.caseId = "1"
        driverInfo.textCursorColor = ConfigManager.getInstance().textCursorColor

        return driverInfo
    }
}

/*
 * Reads device states (the Wi-Fi, Bluetooth and location switches, the location permissions and a
 * Bluetooth bond string) and maps each to the Int codes of ToggleStatus, GrantStatus or
 * BTBondState. Every function reads fresh state on each call and keeps nothing between calls. The
 * Wi-Fi and permission checks go through the application from getApp().
 */
package com.didi.sdk.business.core.safety.collect.util

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.safety.collect.model.type.BTBondState
import com.didi.sdk.business.core.safety.collect.model.type.GrantStatus
import com.didi.sdk.business.core.safety.collect.model.type.ToggleStatus
import com.didi.sdk.tools.utils.ktx.getApp
import com.peltelin.driver.util.SystemServices

object ReportStatustUtil {

    /**
     * 0:关闭 1:开启 2:无法获取
     */
    fun getWifiToggleStatus(): Int {
        // The as? cast yields null when the service is missing or of another type, and that is
        // reported as UNKNOWN instead of throwing.
        val wifiService = SystemServices.getSystemService(getApp().applicationContext, Context.WIFI_SERVICE) as? WifiManager
        return if (wifiService == null) {
            ToggleStatus.UNKNOWN
        } else {
            if (wifiService.isWifiEnabled) ToggleStatus.OPEN else ToggleStatus.CLOSE
        }
    }

    fun getLocateToggleStatus(): Int {
        val locationService = CityLocation.getInstance()
        // Only a switch status of exactly 0 counts as closed; any other value is reported as OPEN,
        // so this method never returns UNKNOWN.
        return if (locationService.locateSwitchStatus == 0) ToggleStatus.CLOSE else ToggleStatus.OPEN
    }

    /**
     * 0:关闭 1:开启 2:无蓝牙适配器
     */
    fun getBluetoothToggleStatus(): Int {
        // getDefaultAdapter returns null on devices without Bluetooth hardware, which maps to
        // UNKNOWN.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        return if (bluetoothAdapter == null) {
            ToggleStatus.UNKNOWN
        } else {
            if (bluetoothAdapter.isEnabled) ToggleStatus.OPEN else ToggleStatus.CLOSE
        }
    }

    /**
     * 0:未授权定位权限, 有一个未授权则视为未授权
     * 1:授权定位权限，需要同时满足精确定位和模糊定位
     */
    fun getLocatePermsGrantStatus(): Int {
        // Both permissions must be granted, and the infix and evaluates both checks; for example,
        // coarse granted but fine denied gives DENIED.
        return if ((ContextCompat.checkSelfPermission(getApp(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            and (ContextCompat.checkSelfPermission(getApp(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        ) GrantStatus.GRANTED else GrantStatus.DENIED
    }

    /**
     * 0:未配对
     * 1:已配对
     */
    fun getBluetoothBondState(bondStateSystem: String? = null): Int {
        // Only the exact string "bonded" gives BONDED; "unbonded", null (the default) and any
        // other text all give UN_BONDED.
        return if (bondStateSystem == "bonded") {
            BTBondState.BONDED
        } else if (bondStateSystem == "unbonded") {
            BTBondState.UN_BONDED
        } else {
            BTBondState.UN_BONDED
        }
    }

}

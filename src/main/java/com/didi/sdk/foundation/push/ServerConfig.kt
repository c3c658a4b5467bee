package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.business.api.appinfo.AppInfo
import java.util.concurrent.CopyOnWriteArraySet

/**
 * What the push channel reads from the host: the driver's login state and its changes, the debug
 * flag, the city, the server address and the log.
 */
object ServerConfig {

    private val loginListeners = CopyOnWriteArraySet<DriverInfoServiceProvider.LoginStateChangedListener>()

    init {
        // One bridge into DriverInfo, whose listeners cannot be removed; this set can.
        DriverInfo.getInstance().addLoginStateChangedListener { isLogin ->
            loginListeners.forEach { it.onLoginStateChanged(isLogin) }
        }
    }

    /** Where the push API (the arrival report) is sent: the "net.host" setting. */
    val baseUrl: String
        get() = System.getProperty("net.host") ?: ""

    fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
        loginListeners.add(listener)
    }

    fun removeLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
        loginListeners.remove(listener)
    }

    fun isLogin(): Boolean = DriverSession.getInstance().token != null

    fun isDebugMode(): Boolean = ConfigManager.getInstance().isDebugMode

    fun log(tag: String, msg: String) = ApiLogger.getInstance().info(tag, msg)

    fun error(tag: String, msg: String) = ApiLogger.getInstance().error(tag, msg)

    /** The current city, -1 while unknown (0 is no city, as in BinaryMsg). */
    fun getCityId(): Int = AppInfo.getInstance().cityId.takeIf { it > 0 } ?: -1

    fun getLocationCountry(): String = AppInfo.getInstance().country ?: ""

    /** The message id as sent: the connection fills it big-endian already. */
    fun toBytes(id: ByteArray): ByteArray = id.copyOf()
}

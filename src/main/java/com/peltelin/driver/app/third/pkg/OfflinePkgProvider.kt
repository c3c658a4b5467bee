package com.peltelin.driver.app.third.pkg

import android.app.Application
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.api.DriverSession
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

/**
 * The offline-package module's view of the app. The update host is the setting `pkg.update.host`
 * (system property, read at run time); unset, the module keeps its own default.
 */
class OfflinePkgProvider(private val app: Application) : PkgDownloadProvider {
    override fun getApplication(): Application = app

    override fun getHttpAdapter(): IHttpAdapter? = null

    override fun getLogger(): Logger = object : Logger {}

    override fun getCityId(): String? = CityLocation.getInstance().cityId.takeIf { it != 0 }?.toString()

    override fun getToken(): String? = DriverSession.getInstance().token

    override fun getXenv(): String = ""

    override fun getUpdateHost(): String? = System.getProperty("pkg.update.host")

    override fun pollInterval(): Int? = null
}

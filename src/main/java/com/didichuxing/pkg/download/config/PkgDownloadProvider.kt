/*
 * Lists what the host app must supply to the download code: its Application, HTTP adapter, logger,
 * city, token, xenv, update host and poll interval.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

interface PkgDownloadProvider {
    fun getApplication(): Application


    /**
     * May return null, as may the city, token, update host and poll interval; only the
     * Application, logger and xenv are non-null.
     */
    fun getHttpAdapter(): IHttpAdapter?

    fun getLogger(): Logger

    /**
     * 城市ID
     */
    fun getCityId(): String?

    /**
     * token（可接）
     */
    fun getToken(): String?

    /**
     * xenv信息
     * */
    fun getXenv(): String

    /**
     * updateHost可以为null
     * @see PkgConstant.UPDATE_HOST
     * @see PkgConstant.UPDATE_HOST_PRE
     * @see PkgConstant.UPDATE_HOST_DEBUG
     */
    fun getUpdateHost(): String?

    /**
     * update接口轮询时间
     */
    fun pollInterval(): Int?
}

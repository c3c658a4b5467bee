/*
 * Builds PTracker instances tagged with the offline engine and reports start and end tracking
 * events. Every call reads the xenv from PkgDownloadCore.provider, so that provider must be
 * available before any method here runs.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackParams
import com.didichuxing.pkg.download.core.PkgDownloadCore

/**
 * 埋点
 * */
object TrackReporter {

    internal fun track(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): PTracker {
        val params = TrackParams()
        params.engineName = "Offline"
        params.engineVersion = "1.9.4"
        // Null or empty arguments are skipped, which leaves that TrackParams field as constructed;
        // for example, track("a", "", null) sets only moduleName.
        if (!TextUtils.isEmpty(moduleName)) {
            params.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            params.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            params.resource = resource
        }
        return PTracker(params)
    }

    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extra = hashMapOf<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The !! cannot throw here, because TextUtils.isEmpty returned false, and that rules
            // out null.
            extra["o_pkgtype"] = pkgType!!
        }

        extra["o_xenv"] = PkgDownloadCore.provider.getXenv()
        return extra
    }

    /**
     * 离线包相关埋点上报
     * */
    internal fun trackNoPkgCommonEngineStart(
        track: PTracker, indicator: EngineItem.CommonIndicator
    ) {
        // Builds its own map holding only o_xenv rather than calling getExtraMap, so no o_pkgtype
        // is sent.
        val extra = hashMapOf<String, Any>()
        extra["o_xenv"] = PkgDownloadCore.provider.getXenv()
        track.track(indicator, extra)
    }

    /**
     * 离线包相关埋点上报
     * */
    internal fun trackNoPkgCommonEngineEnd(
        track: PTracker, indicator: EngineItem.CommonIndicator, success: Boolean, errorMsg: String = "", errorCode: Int = 0
    ) {
        // With the default arguments, a successful report sends an empty error message and error
        // code 0.
        val extra = hashMapOf<String, Any>()
        extra["o_xenv"] = PkgDownloadCore.provider.getXenv()
        track.track(indicator, success, errorMsg, errorCode, extra)
    }

}

/*
 * Builds a PTracker with fixed DRN and RN identity fields plus the caller's page and module
 * values, and packs engine outcomes into EngineItem records.
 */
package com.didi.drn.download.pkg.utils

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackConfig

internal object BundleTrackProvider {

    /**
     * Each call creates a fresh TrackConfig and PTracker; omitted arguments become the literal
     * "undefined".
     */
    fun getTrackConfig(
        pageUrl: String = "undefined",
        moduleName: String = "undefined",
        moduleVersion: String = "undefined"
    ): PTracker {
        val config = TrackConfig()
        config.bizId = "DRN-day-day-up"
        config.packageName = "DRN"
        config.unique = ""
        config.engine = "RN"
        config.platform = ""
        config.pageUrl = pageUrl
        config.moduleName = moduleName
        config.moduleVersion = moduleVersion
        return PTracker(config)
    }

    /**
     * Status is stored as errorInfo even when success is true.
     */
    fun changeEngineModel(
        category: String,
        name: String,
        success: Boolean,
        status: String,
        duration: Long
    ): EngineItem {
        val engineItem = EngineItem()
        engineItem.engine = category
        engineItem.packageName = name
        engineItem.bIsSuccess = success
        engineItem.errorInfo = status
        engineItem.time = duration
        return engineItem
    }
}

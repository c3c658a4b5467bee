package com.didi.sdk.business.core.safety.collect

import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil

/**
 * Runs a safety collection for a pushed command: reads the device statuses and uploads the report.
 */
object SafetyCollectManager {

    fun startCollect(backParams: String) {
        val report = ReportMsg(
            backParams,
            ReportStatustUtil.getWifiToggleStatus(),
            ReportStatustUtil.getBluetoothToggleStatus(),
            ReportStatustUtil.getLocateToggleStatus(),
            ReportStatustUtil.getLocatePermsGrantStatus(),
            System.currentTimeMillis()
        )
        UploadDeviceMsgManager.upload("device", report)
    }
}

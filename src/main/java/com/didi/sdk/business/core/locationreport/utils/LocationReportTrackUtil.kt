/*
 * Counts consecutive coordinate-stream upload failures and sends one analytics event with the
 * error type each time the count reaches a limit, then starts counting again. The limit comes from
 * a toggle. The companion registers itself as that toggle's listener when first initialized and
 * recomputes the limit on every change. A limit of zero or less turns the monitoring off, and
 * resetLocReportErrCount clears the running count.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.AnalyticsTracker
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle

class LocationReportTrackUtil {
    companion object : ToggleServiceProvider.OnToggleChangedListener {

        private const val TAG = "HhLocationReportTrackUtil -> "

        // Reports one tracking event each time the consecutive failure count reaches the limit
        @JvmStatic fun trackLocReportErr(@LocReportErrType errType: Int) {
            // A limit of 0 (toggle off or no experiment value) leaves the counter untouched, so
            // failures seen while monitoring is disabled never count later.
            if (locUploadErrCountLimit <= 0) {
                return
            }
            locUploadErrCount++
            if (locUploadErrCount >= locUploadErrCountLimit) {
                ApiLogger.getInstance().info("${TAG}坐标流上报异常（已连续失败${locUploadErrCount}次）")
                AnalyticsTracker.getInstance().trackEvent("tech_loc_report_fail", mapOf("err_type" to errType))
                // For example, with a limit of 3 the third failure logs and tracks, the count
                // drops to 0, and the sixth failure fires again.
                locUploadErrCount = 0
            }
        }
        @JvmStatic fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        private var locUploadErrCountLimit: Int = 0 // 坐标流上传出错几次上传一次打点，根据 Apollo 实验配置决定
        private var locUploadErrCount: Int = 0

        /**
         * This block comes after the two field initializers, so their zeroing runs first and
         * cannot overwrite the limit set here.
         */
        init {
            val toggle = ToggleService.getInstance()
                .register("kfdriver_mixing_err_report", false, this)
            refreshLocReportErrCountLimit(toggle)
        }

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            val allowToggle = toggle.allow()
            if (allowToggle) {
                val experiment = toggle.experiment
                // A missing experiment or key gives 0, which disables the monitoring.
                locUploadErrCountLimit = experiment?.getValue("loc_report_err_count_down", 0) ?: 0
            } else {
                locUploadErrCountLimit = 0
            }
            if (locUploadErrCountLimit > 0) {
                ApiLogger.getInstance().info("${TAG}坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                ApiLogger.getInstance().info("${TAG}坐标流上传异常监控已禁用")
            }
        }

        // @formatter:off
        @Retention
        annotation class LocReportErrType
        const val ERR_TYPE_LOC_EMPTY = 1 // @LocReportErrType
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4 // @LocReportErrType
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3 // @LocReportErrType
        const val ERR_TYPE_REPORT_EXCEPTION = 2 // @LocReportErrType
        // @formatter:on
    }
}

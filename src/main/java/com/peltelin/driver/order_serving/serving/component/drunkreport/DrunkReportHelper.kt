/*
 * Wraps two requests to DrunkReportRequest, one fetching report info for an order and one
 * submitting a report, and turns each response into a success or failure callback. A response
 * counts as success only when it is non-null, has errno 0 and carries data. Any other response, or
 * a call to onReceiveError, goes to the failure method. A report is checked for empty fields
 * before any request is sent. TripInfoPageReportCallback adds a broadcast when a report succeeds.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/*
醉酒举报器
 */
class DrunkReportHelper private constructor() {
    interface RequestReportInfoCallback {
        fun onGetReportInfo(info: DrunkReportInfo.Data)
        fun onGetReportInfoFailed()
    }

    interface ReportCallback {
        fun onReportSucceed(info: DrunkReportResult.Data)
        fun onReportFailed()
    }

    /**
     * Subclasses must still implement onReportFailed. An override of onReportSucceed that does not
     * call super drops the success broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            BroadcastUtils.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    companion object {

        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3

        internal const val REPORT_LOADING_TIMEOUT = 6000L

        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED =
            "com.didi.sdk.business.api.action.drunk_report_succeed"


        /**
         * Casting the callback to ReportCallback makes the call resolve to the nullable-answerType
         * overload. Without the cast, this function would be the more specific match and would
         * call itself forever.
         */
        @JvmStatic
        fun report(orderId: String?, questionId: String?, answerType: String, callback: TripInfoPageReportCallback) {
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportRequest.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(id: String?, result: DrunkReportInfo?) {
                    // Success needs all three checks. For example, errno 0 with null data still
                    // goes to onGetReportInfoFailed.
                    if (result != null && result.errno == 0 && result.data != null) {
                        callback.onGetReportInfo(result.data)
                    } else {
                        callback.onGetReportInfoFailed()
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }
            })
        }

        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // If any field is empty, onReportFailed runs synchronously on the caller's thread and
            // no request is sent.
            if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(questionId) || StringUtils.isEmpty(answerType)) {
                ApiLogger.getInstance().log("", "report cancel")
                callback.onReportFailed()
                return
            }

            DrunkReportRequest.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                    // This applies the same success rule as requestWhenWaitPassenger, so a
                    // non-zero errno reports failure even when data is present.
                    if (result != null && result.errno == 0 && result.data != null) {
                        callback.onReportSucceed(result.data)
                    } else {
                        callback.onReportFailed()
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onReportFailed()
                }
            })
        }
    }
}

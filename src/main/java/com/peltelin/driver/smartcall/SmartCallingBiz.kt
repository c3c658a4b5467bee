/*
 * Reports a call's status to the server. The public entry point only moves the work to a
 * background thread. The private helper builds a dUploadCallStatus request on the configured base
 * URL and sends it with the caller's callback.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.tools.utils.TaskExecutor

class SmartCallingBiz {

    companion object {

        @JvmStatic
        fun uploadCallStatus(phoneId: String?, phoneType: Int?,
                             status: Int?, oid: String?, callback: NetRequestCallback<BaseNetResponse>?) {
            // The method returns before the request is built or sent, so callers cannot rely on
            // the upload having happened.
            TaskExecutor.runInBackground {
                // The helper takes oid first, so the arguments are reordered here to match its
                // parameter order.
                doUploadCallStatus(oid, phoneId, phoneType, status, callback)
            }
        }

        private fun doUploadCallStatus(oid: String?, phoneId: String?, phoneType: Int?,
                                       status: Int?, callback: NetRequestCallback<BaseNetResponse>?) {
            // Each nullable argument is passed to addParam as given, including null.
            val builder = Request2.Builder()
                    .baseUrl(BusinessConfig.getInstance().getBaseUrl())
                    .api("dUploadCallStatus")
                    .addParam("oid", oid)
                    .addParam("phone_id", phoneId)
                    .addParam("phone_type", phoneType)
                    .addParam("status", status)

            NetClient.getInstance().sendRequest(builder.build(), callback)
        }
    }
}

/*
 * Fetches drunk-wake reminder data for one order by POSTing its id to the configured API host and
 * handing the caller's callback straight to the network client, which reports the typed result.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.TaskExecutor

class DrunkWakeBiz {

    companion object {
        fun requestDrunkWakeInfo(orderId: String, callback: NetRequestCallback<DrunkWakeInfo>) {
            // Building and sending the request happen inside a TaskExecutor task, so this function
            // returns before the request is made.
            TaskExecutor.execute {
                val request = Request2.Builder()
                        .url(BusinessConfig.getInstance().apiHost)
                        .operation("dDrunkReminder")
                        .method(NetRequestType.POST)
                        .param("order_id", orderId)
                        .build()
                NetClient.getInstance().execute(request, callback)
            }
        }
    }
}

/*
 * Requests the dGetSfcTimePicker operation for the current city, optionally scoped to a single
 * order, and delivers the response to the callback given at construction.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.home.model.SFCTimePickerResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.tools.utils.TextUtil
import kotlinx.coroutines.CoroutineScope

class SfcTimePickerFetch(
    private val oid: String,
    private val callback: NetRequestCallback<SFCTimePickerResponse>
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        // Starts empty, so when no order id is given, the params call below adds nothing and
        // city_id is the only parameter sent.
        val params: MutableMap<String, Any> = mutableMapOf()
        // The order id is only sent when one is given
        if (!TextUtil.isEmpty(oid)) {
            // For example, an oid of "123" yields the map {oid=123}.
            params["oid"] = oid
        }
        val request = Request2.Builder()
            .operation("dGetSfcTimePicker")
            .host(BusinessConfig.getInstance().getSfcHost())
            .param("city_id", CityLocation.getInstance().getCityId())
            .params(params)
            .build()
        // The callback and return value are handled the same way as in the other fetch classes,
        // with NetClient doing the work.
        return NetClient.getInstance().execute(request, callback)
    }
}

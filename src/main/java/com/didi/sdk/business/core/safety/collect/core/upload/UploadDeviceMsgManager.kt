/*
 * Serializes a ReportMsg to JSON, Base64-encodes it, wraps that string in a one-key JSON object
 * and posts it asynchronously through a shared Retrofit service. The caller's tag only labels log
 * lines: nothing is returned, and success or failure is only written to the log.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.net.ApiResult
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UploadDeviceMsgManager {

    /**
     * Created once, on first use of the object, and shared by every upload call.
     */
    private val mApiService = RetrofitWrapperNode.getInstance().createRabit(AppService::class.java)

    fun upload(tag: String, reportMsg: ReportMsg) {
        // The report is sent as Base64-encoded JSON under the "param" key
        val json = Gson().toJson(reportMsg).toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the output free of line breaks, so it fits in a single JSON string value.
        val base64Json = Base64.encodeToString(json, Base64.NO_WRAP)
        val bodyMap: Map<String, String> = mapOf(Pair("param", base64Json ?: ""))
        // The body sent is JSON shaped as {"param":"<base64 of report JSON>"}, with content type
        // application/json.
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            Gson().toJson(bodyMap, object : TypeToken<Map<String, String>>() {}.type)
        )
        mApiService.uploadDeviceReportMsg(body)
            .enqueue(object : Callback<ApiResult<Void>> {
                override fun onResponse(call: Call<ApiResult<Void>>, response: Response<ApiResult<Void>>) {
                    // Counts as success only when a body was parsed and its errno is 0; a null
                    // body (for example, a non-2xx HTTP reply) takes the fail branch and logs
                    // errno=null.
                    if (response.body()?.errno == 0) {
                        ApiLogger.getInstance().i(
                            "SafetyCollect",
                            "$tag, upload success"
                        )
                    } else {
                        ApiLogger.getInstance().i(
                            "SafetyCollect",
                            "$tag, upload fail, errno=${response.body()?.errno}, errmsg=${response.body()?.errmsg}"
                        )
                    }
                }

                // Covers calls that produced no usable response, such as network errors, and logs
                // the throwable's message.
                override fun onFailure(call: Call<ApiResult<Void>>, t: Throwable) {
                    ApiLogger.getInstance().i("SafetyCollect", "$tag, upload fail, ${t.message}")
                }
            })
    }
}

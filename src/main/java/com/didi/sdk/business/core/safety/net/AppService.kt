/*
 * Retrofit interface for the safety server's device report upload.
 */
package com.didi.sdk.business.core.safety.net

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The safety server's API. */
interface AppService {

    /**
     * A relative path, resolved against the base URL; the reply carries no data.
     */
    @POST("dUploadDeviceReportMsg")
    fun uploadDeviceReportMsg(@Body body: RequestBody): Call<ApiResult<Void>>
}

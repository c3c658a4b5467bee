/*
 * Gson-mapped response for a driving ban query, whose optional nested data holds a status code,
 * toast text and ban title and is Serializable.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 停驾
 */
class DBanResponse(
        @SerializedName("data")
        val data: Data?
) : BaseNetResponse() {
    /**
     * Each constructor field maps to a snake_case JSON key through SerializedName.
     */
    class Data(@SerializedName("status") val status: Int,
               @SerializedName("toast_text") val toastText: String,
               @SerializedName("has_baned_title") val hasBanedTitle: String) : Serializable
}

package com.didi.sdk.business.core.safety.collect.model

import com.google.gson.annotations.SerializedName

/** The safety collection command pushed as 991006; backParams go back with the report. */
class CollectCmdMsg {
    @SerializedName("back_params")
    var backParams: String? = null
}

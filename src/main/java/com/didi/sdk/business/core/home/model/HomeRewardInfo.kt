package com.didi.sdk.business.core.home.model

import com.google.gson.annotations.SerializedName

/** The driver's rewards shown on the home page. */
class HomeRewardInfo {
    class Data {
        /** The header of the reward list: a title and the "all" link. */
        data class Head(
            val title: String? = null,
            @SerializedName("jump_text") val jumpText: String? = null,
            @SerializedName("jump_url") val jumpUrl: String? = null
        )
    }
}

package com.didi.sdk.business.core.hotmap.mode

import com.google.gson.annotations.SerializedName

/** The broadcast bar of the panel: gradient colours, icon and text. */
class BannerInfo {
    var colors: List<String>? = null
    @SerializedName("icon_url")
    var iconUrl: String? = null
    var text: String? = null
}

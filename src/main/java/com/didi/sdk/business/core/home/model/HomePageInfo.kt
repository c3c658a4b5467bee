package com.didi.sdk.business.core.home.model

import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.google.gson.annotations.SerializedName

/** The home data from the server: the rows of the home list and the SFC state. */
class HomePageInfo {
    class Data {
        @SerializedName("reward_head")
        var rewardHead: HomeRewardInfo.Data.Head? = null

        @SerializedName("serv_info")
        var servInfo: ServInfo? = null

        @SerializedName("sfc_info")
        var sfcInfo: SFCInfo? = null
    }

    /** The platform-rules card: a title and the rules' page. */
    class ServInfo {
        var title: String? = null
        var content: String? = null
        @SerializedName("jump_url")
        var jumpUrl: String? = null
    }
}

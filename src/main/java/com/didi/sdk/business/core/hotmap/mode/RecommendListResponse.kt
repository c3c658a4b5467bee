/*
 * Gson model of the hot-map recommend reply: a list of places, each with a title, distance text,
 * coordinates, text labels and one tag. The Tag, Label and ExtraInfo types are also used by
 * RewardRecommend and the panel's view holders.
 */
package com.didi.sdk.business.core.hotmap.mode

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** Reply of the hot-map recommend request: the recommended places near the driver. */
class RecommendListResponse : BaseNetResponse() {
    /**
     * Null when the reply has no data list.
     */
    var data: List<RecommendItem>? = null

    class RecommendItem {
        var title: String? = null
        @SerializedName("distance_desc")
        var distanceDesc: String? = null
        /**
         * Stays 0.0 when the reply omits it, as does lng.
         */
        var lat: Double = 0.0
        var lng: Double = 0.0
        var labels: List<Label>? = null
        /**
         * One tag per place, while RewardRecommend carries a list of them.
         */
        var tag: Tag? = null
    }

    /** A coloured tag with an icon, a highlighted part and a guide link. */
    class Tag {
        /**
         * Colours are kept as the strings sent; turning them into colours is left to the views.
         */
        @SerializedName("bg_color")
        var bgColor: String? = null
        @SerializedName("icon_url")
        var iconUrl: String? = null
        var text: String? = null
        @SerializedName("text_color")
        var textColor: String? = null
        @SerializedName("highlight_text")
        var highlightText: String? = null
        @SerializedName("highlight_color")
        var highlightColor: String? = null
        @SerializedName("guide_url")
        var guideUrl: String? = null
        @SerializedName("guide_icon")
        var guideIcon: String? = null
    }

    class Label {
        var text: String? = null
    }

    class ExtraInfo {
        /**
         * Read through RewardRecommend.extraInfos and the view holders' fillExtraInfo.
         */
        var text: String? = null
    }
}

/*
 * Gson model of a reward recommendation row. Its fields are private and filled by Gson through
 * reflection, and the accessor functions return them unchanged.
 */
package com.didi.sdk.business.core.hotmap.mode

import com.google.gson.annotations.SerializedName

/** A recommended place with a reward: navigation goes there with the extra params. */
class RewardRecommend {
    private var title: String? = null
    @SerializedName("distance_desc")
    private var distanceDesc: String? = null
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    @SerializedName("extra_params")
    private var extraParams: Map<String, Any?>? = null
    private var tags: List<RecommendListResponse.Tag>? = null
    @SerializedName("extra_infos")
    private var extraInfos: List<RecommendListResponse.ExtraInfo>? = null
    private var labels: List<RecommendListResponse.Label>? = null

    fun title() = title
    fun distanceDesc() = distanceDesc
    /**
     * Returns lat, which is 0.0 when the reply left it out.
     */
    fun latitude() = lat
    fun longitude() = lng
    fun extraParams() = extraParams
    fun tags() = tags
    fun extraInfos() = extraInfos
    fun labels() = labels
}

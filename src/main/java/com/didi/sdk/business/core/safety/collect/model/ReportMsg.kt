package com.didi.sdk.business.core.safety.collect.model

import com.google.gson.annotations.SerializedName

/** One device report: the command's backParams and the device switches and grants (type annotations). */
class ReportMsg(
    @SerializedName("back_params") val backParams: String,
    @SerializedName("wifi_status") val wifiStatus: Int,
    @SerializedName("bt_status") val btStatus: Int,
    @SerializedName("locate_status") val locateStatus: Int,
    @SerializedName("locate_perms_status") val locatePermsStatus: Int,
    @SerializedName("report_time") val reportTime: Long
)

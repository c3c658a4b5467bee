package com.didi.sdk.business.core.home.model

import com.google.gson.annotations.SerializedName

/** Body of the home centre dialog push (991003): the dialog as a JSON string. */
class HomeCenterDialogMsg {
    @SerializedName("msg_json")
    var msgJson: String? = null
}

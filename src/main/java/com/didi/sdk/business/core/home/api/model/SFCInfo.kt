package com.didi.sdk.business.core.home.api.model

import com.google.gson.annotations.SerializedName

/**
 * The driver's SFC state from the home data: the agreement to sign before taking SFC orders, or the
 * notice shown while SFC is not available.
 */
class SFCInfo {
    @SerializedName("sign_agreement_info")
    var signAgreementInfo: SignAgreementInfo? = null

    @SerializedName("unavailable_notice")
    var unavailableNotice: UnavailableNotice? = null

    class SignAgreementInfo {
        var detail: Detail? = null
        var url: String? = null
        @SerializedName("protocol_id")
        var protocolId: String? = null
        @SerializedName("protocol_version")
        var protocolVersion: String? = null
        @SerializedName("image_url")
        var imageUrl: String? = null
        @SerializedName("agreement_name")
        var agreementName: String? = null
        var title: String? = null
    }

    class Detail {
        var id: String? = null
        var version: String? = null
        var title: String? = null
        var subtitle: String? = null
        @SerializedName("button_text")
        var buttonText: String? = null
    }

    class UnavailableNotice {
        var message: String? = null
    }
}

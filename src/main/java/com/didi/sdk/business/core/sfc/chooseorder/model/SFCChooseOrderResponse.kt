package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The choose-order page's data for one travel.
 */
class SFCChooseOrderResponse : BaseNetResponse() {
    var data: Data? = null

    class Data
}

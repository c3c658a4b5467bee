package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * One page of the matching orders: each order is a passenger's card.
 */
class SFCOrderResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var list: List<PassengerCard>? = null
    }

    class PassengerCard {
        var oid: String? = null
        var info: Info? = null
        var jumpUrl: String? = null

        class Info {
            var title: String? = null
        }
    }
}

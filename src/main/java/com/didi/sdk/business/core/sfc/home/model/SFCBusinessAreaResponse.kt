package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The city's business areas, each with its sub-areas.
 */
class SFCBusinessAreaResponse : BaseNetResponse() {
    var data: List<Area>? = null

    class Area {
        var name: String? = null
        var children: List<Address>? = null
    }
}

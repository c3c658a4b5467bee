package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The counties of a city.
 */
class SFCDestCountyResponse : BaseNetResponse() {
    var data: List<Address>? = null
}

package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Reply of dOrderBoom: the order-boom privilege chart. */
class PrivilegeChartResponse : BaseNetResponse() {
    var data: Any? = null
}

package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** Reply of dOrderBoomPrivilege: the privileges of one boom range. */
class PrivilegeListResponse : BaseNetResponse() {
    var data: Any? = null
}

package com.didi.sdk.business.core.safety.net

/** Reply envelope of the safety server. */
class ApiResult<T> {
    var errno: Int = 0
    var errmsg: String? = null
    var data: T? = null
}

package com.didi.sdk.business.core.broadorder.model

/** Posted when a broadcast order can no longer be striven for (e.g. its cache expired). */
data class BroadOrderStriveResult(val orderNo: String)

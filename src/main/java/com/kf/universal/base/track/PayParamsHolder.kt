/*
 * A single process-wide slot; each assignment replaces the previous params.
 */
package com.kf.universal.base.track

import com.kf.universal.open.param.UniversalPayParams

/**
 * 当前支付的参数，埋点时附带订单信息；未设置时为null。
 */
object PayParamsHolder {
    var params: UniversalPayParams? = null
}

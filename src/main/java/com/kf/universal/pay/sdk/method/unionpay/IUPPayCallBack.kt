package com.kf.universal.pay.sdk.method.unionpay

/**
 * Receives the raw result string; UnionPayMethod treats null as a failure.
 */
interface IUPPayCallBack {
    /**
     * 用于返回银联支付结果
     * @param result "success"-交易成功，"cancel"-交易取消，其余视为失败
     */
    fun onResult(result: String?)
}

package com.kf.universal.pay.sdk.method.unionpay

/**
 * Holds the callback of the UnionPay payment in progress; a result is handed over once.
 */
class UPPayCallbackHolder {
    private var callback: IUPPayCallBack? = null

    fun registerCallback(callback: IUPPayCallBack) {
        this.callback = callback
    }

    fun dispatch(result: String?) {
        val current = callback
        callback = null
        current?.onResult(result)
    }
}

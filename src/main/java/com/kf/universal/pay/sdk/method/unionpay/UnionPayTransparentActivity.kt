/*
 * Starts UnionPay from onCreate and hands back a result, which is null when the orderInfo extra is
 * missing or empty, then finishes.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.app.Activity
import android.os.Bundle
import com.unionpay.UPPayAssistEx

/**
 * 透明页：把 orderInfo 交给银联支付控件，结果经 callbackHolder 回传后关闭。
 */
class UnionPayTransparentActivity : Activity() {

    /**
     * One holder for every launch of this activity; a caller registers its callback before
     * starting the activity.
     */
    companion object {
        @JvmField
        val callbackHolder = UPPayCallbackHolder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orderInfo = intent.getStringExtra("orderInfo")
        if (orderInfo.isNullOrEmpty()) {
            onPayResult(null)
            return
        }
        UPPayAssistEx.startPay(this, orderInfo) { onPayResult(it) }
    }

    private fun onPayResult(result: String?) {
        callbackHolder.dispatch(result)
        finish()
    }
}

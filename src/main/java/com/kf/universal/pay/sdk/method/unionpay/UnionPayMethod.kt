/*
 * Runs a UnionPay payment by starting a transparent activity with the order info and passing its
 * string result on to the pay callback. Both check methods accept any input, so dopay is the only
 * step that does work.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.content.Context
import android.content.Intent
import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

/**
 * 银联支付
 */
class UnionPayMethod<T : PrepayInfo?>(context: Context) : PayMethod(context) {

    private val upCallback: IUPPayCallBack = object : IUPPayCallBack {
        override fun onResult(result: String?) {
            // Null and any unknown string fall to the else branch as failure code 5, while a
            // cancel fails with code 1.
            when (result) {
                "success" -> {
                    mCallBack?.onPaySuccess()
                }
                "cancel" -> {
                    mCallBack?.onPayFail(1, "")
                }
                else -> {
                    mCallBack?.onPayFail(5, "")
                }
            }
        }
    }

    override fun <T> checkPaySupport(t: T): Boolean {
        return true
    }

    override fun <T> checkDataValid(t: T): Boolean {
        return true
    }

    override fun dopay(payParam: PrepayInfo) {
        // Registered before the activity starts so the result has a receiver when it arrives.
        UnionPayTransparentActivity.callbackHolder.registerCallback(upCallback)
        val orderInfo: String? = payParam.unionPayParams?.orderInfo
        mContext.startActivity(
            Intent(mContext, UnionPayTransparentActivity::class.java).apply {
                putExtra("orderInfo", orderInfo)
            }
        )
    }

    override fun getChannelID(): Int {
        return 209
    }

    override fun getRequestCodeForSign(): Int {
        return 0
    }
}

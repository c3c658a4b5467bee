/*
 * Success carries no data; failure carries a numeric code and message.
 */
package com.kf.universal.pay.sdk.method.internal;

/**
 * 支付渠道的结果回调；code 1 为取消，5 为失败。
 */
public interface IPayCallBack {
    void onPaySuccess();

    void onPayFail(int code, String msg);
}

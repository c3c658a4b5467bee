/*
 * Holds the context and callback that every channel subclass shares. Call setCallBack before
 * dopay, since mCallBack starts null and subclasses report through it.
 */
package com.kf.universal.pay.sdk.method.internal;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.PrepayInfo;

/**
 * 支付渠道基类：dopay 发起支付，结果经 mCallBack 回传。
 */
public abstract class PayMethod {
    protected Context mContext;
    protected IPayCallBack mCallBack;

    public PayMethod(Context context) {
        mContext = context;
    }

    public void setCallBack(IPayCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Both checks take any argument type, so each channel decides what T it accepts.
     */
    public abstract <T> boolean checkPaySupport(T t);

    public abstract <T> boolean checkDataValid(T t);

    public abstract void dopay(PrepayInfo payParam);

    public abstract int getChannelID();

    public abstract int getRequestCodeForSign();
}

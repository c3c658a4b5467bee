/*
 * Single-field model nested in PrepayInfo, Serializable like its parent.
 */
package com.kf.universal.pay.sdk.method.model;

import java.io.Serializable;

/**
 * 银联支付参数：orderInfo 为交给银联控件的订单信息（交易流水号）。
 */
public class UnionPayParams implements Serializable {
    public String orderInfo;
}

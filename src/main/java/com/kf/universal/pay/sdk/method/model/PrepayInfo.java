/*
 * Holds only UnionPay data; Serializable, so it can go in an Intent or Bundle.
 */
package com.kf.universal.pay.sdk.method.model;

import java.io.Serializable;

/**
 * 预支付信息：服务端为所选渠道返回的支付数据。
 */
public class PrepayInfo implements Serializable {
    public UnionPayParams unionPayParams;
}

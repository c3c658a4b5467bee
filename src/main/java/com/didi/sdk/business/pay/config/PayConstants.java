/*
 * Empty holder class; its private constructor means it cannot be instantiated.
 */
package com.didi.sdk.business.pay.config;

public final class PayConstants {
    private PayConstants () {
    }
}

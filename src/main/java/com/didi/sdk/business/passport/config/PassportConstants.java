/*
 * Empty holder class; its private constructor means it cannot be instantiated.
 */
package com.didi.sdk.business.passport.config;

public final class PassportConstants {
    private PassportConstants () {
    }
}

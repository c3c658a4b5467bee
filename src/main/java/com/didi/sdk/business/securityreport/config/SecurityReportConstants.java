/*
 * Empty holder class; its private constructor means it cannot be instantiated.
 */
package com.didi.sdk.business.securityreport.config;

public final class SecurityReportConstants {
    private SecurityReportConstants () {
    }
}

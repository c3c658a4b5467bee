/*
 * Source-retained marker for Int toast style values, whose named constants are KF and HH.
 */
package com.didi.sdk.business.api.config.toast

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ToastStyle {
    companion object {
        const val KF = 1
        const val HH = 2
    }
}

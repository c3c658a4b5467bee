/*
 * Source-only annotation for Int permission grant states: 0 denied, 1 granted, 2 unknown when not
 * determined.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class GrantStatus {
    companion object {

        const val DENIED = 0
        const val GRANTED = 1
        const val UNKNOWN = 2
    }
}

/*
 * Source-only annotation for Int on/off states: 0 closed, 1 open, 2 unknown; it is discarded after
 * compilation.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class ToggleStatus {
    companion object {

        const val CLOSE = 0
        const val OPEN = 1
        const val UNKNOWN = 2
    }
}

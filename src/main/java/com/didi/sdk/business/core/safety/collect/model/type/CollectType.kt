/*
 * Source-only annotation tagging Int values with the kind of data collected: 1 for Bluetooth, 2
 * for Wi-Fi.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class CollectType {
    companion object {

        const val BLUETOOTH = 1
        const val WIFI = 2
    }
}

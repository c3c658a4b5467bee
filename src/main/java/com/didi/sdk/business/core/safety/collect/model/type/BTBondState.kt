/*
 * Source-only annotation marking Int values as a Bluetooth bond state: 0 unbonded, 1 bonded, 2
 * bonding.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class BTBondState {
    companion object {

        const val UN_BONDED = 0
        const val BONDED = 1
        const val BONDING = 2
    }
}

/*
 * Source-retained annotation marking Int parameters, fields or functions whose values are the
 * companion's user codes, 1 or 2.
 */
package com.didi.sdk.business.core.safety.collect.model.type

/**
 * 用户类型：乘客(PSG)或司机(DRIVER)
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class UserType {
    companion object {
        const val PSG: Int = 1
        const val DRIVER: Int = 2
    }
}

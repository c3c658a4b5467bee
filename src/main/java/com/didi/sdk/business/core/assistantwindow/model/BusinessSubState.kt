/*
 * Source-only annotation for int parameters, fields and functions that hold a business sub-state.
 * Its companion names three such values.
 */
package com.didi.sdk.business.core.assistantwindow.model

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class BusinessSubState {
    companion object{
        /**
         * 无
         */
        const val NONE = 0

        /**
         * “订单风暴”即将来袭
         */
        const val ORDER_BOOM_COMING = -1

        /**
         * “订单风暴”进行中
         */
        const val ORDER_BOOMING = 1
    }
}

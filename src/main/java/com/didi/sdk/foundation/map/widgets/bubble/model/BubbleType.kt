/*
 * Restricts annotated fields, functions and parameters to the two bubble type constants below,
 * checked by lint only.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import androidx.annotation.IntDef

/**
 * 气泡支持的类型
 */
@IntDef(
    BubbleType.BUBBLE_TYPE_WAIT_PASSENGER,
    BubbleType.BUBBLE_TYPE_NO_STOP
)
@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
/**
 * With source retention the annotation is dropped after compilation, so nothing checks these
 * values at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BubbleType {
    companion object {
        /**
         * 等待乘客
         */
        const val BUBBLE_TYPE_WAIT_PASSENGER = 1

        /**
         * 不停点逻辑控制
         */
        const val BUBBLE_TYPE_NO_STOP = 2

    }
}

/*
 * Restricts annotated fields, functions and parameters to the two priority constants below, so
 * lint flags any other int value.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import androidx.annotation.IntDef

/**
 * 气泡支持的优先级
 */
@IntDef(
    BubblePriority.BUBBLE_PRIORITY_WAIT_PASSENGER,
    BubblePriority.BUBBLE_PRIORITY_NO_STOP
)
@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
@Retention(AnnotationRetention.SOURCE)
annotation class BubblePriority {
    /**
     * Priority 2 equals the no-stop value in BubbleType, so a type and a priority cannot be
     * swapped without changing meaning.
     */
    companion object {
        /**
         * 等待乘客
         */
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 2

        /**
         * 不停点
         */
        const val BUBBLE_PRIORITY_NO_STOP = 3
    }
}

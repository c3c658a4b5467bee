/*
 * Holds Int strategy codes; the source-retained annotation tags the parameters, functions and
 * fields that expect them and is dropped at compile time.
 */
package com.didi.nav.driving.glidewrapper.transformation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
@MustBeDocumented
annotation class TransformStrategy {
    companion object {
        const val OPTIONAL_CENTER_INSIDE = 1
        const val CENTER_CROP = 2
        const val CIRCLE_SHAPE = 3
        const val CENTER_INSIDE = 4
        const val FIT_CENTER = 5
        const val NONE = 6
        const val OPTIONAL_CIRCLE_CROP = 7
        const val OPTIONAL_FIT_CENTER = 8
        const val OPTIONAL_CENTER_CROP = 9
        /**
         * Unlike the others, CIRCLE_CROP is -1, outside the run from 1 to 9.
         */
        const val CIRCLE_CROP = -1
    }
}

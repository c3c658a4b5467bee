/*
 * Annotation kept at runtime, whose companion constants hold the card view type codes.
 */
package com.didi.sdk.business.core.msg.api.context

@Retention(AnnotationRetention.RUNTIME)
annotation class CardViewType {
    companion object{
        /**
         * Codes run from 0 to 3 and must stay distinct.
         */
        const val HOLDER_TYPE_TEXT = 0

        const val HOLDER_TYPE_BROADCAST = 1

        const val HOLDER_TYPE_SERVICE_NOTICE = 2

        const val HOLDER_TYPE_PIC = 3
    }
}

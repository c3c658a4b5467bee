/*
 * Holds the toggle names for the striven-order and passenger-cancel card texts, plus the parameter
 * keys read from each toggle's config.
 */
package com.didi.sdk.business.core.broadorder.view.card

/**
 *  广播订单视图阿波罗开关
 */

class BroadOrderViewApollos {
    companion object {
        //争单cell 阿波罗开关
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"

        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"

        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"

        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"

        //乘客取消cell阿波罗开关
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
        /**
         * These keys have the same values as the striven-card keys, so either set of constants
         * reads the same config fields.
         */
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"

    }
}

/*
 * Groups three int constants, 0 to 2, under a source-only annotation so int values can be tagged
 * with it.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

@Retention(AnnotationRetention.SOURCE)
annotation class VoiceAssistantShowType {

    companion object {
        /// 正常聆听状态
        const val SHOW_TYPE_NORMAL_LISTEN = 0
        /// 异常状态
        const val SHOW_TYPE_ABNORMAL = 1
        /// 默认状态
        const val SHOW_TYPE_NORMAL_DEFAULT = 2
    }

}

/*
 * Groups string constants naming what triggered a serving recording start; SOURCE retention means
 * the annotation marks values only at compile time and is absent at runtime.
 */
package com.peltelin.driver.app.third.audiorecorder

/**
 * serving 开始录音的触发类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AudioRecordServingStartType {
    companion object{

        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"
        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"
    }
}

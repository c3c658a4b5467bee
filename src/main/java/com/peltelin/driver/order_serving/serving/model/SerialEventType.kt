/*
 * Source-only marker annotation that groups the integer codes for serial-order event types so
 * parameters, fields and functions can be tagged with them.
 */
package com.peltelin.driver.order_serving.serving.model

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class SerialEventType {
    /**
     * These are plain Int constants, so nothing at runtime limits arguments to this set.
     */
    companion object {
        /** 服务中、进入等待超时时间 */
        const val SERIVING = 1
        /** 连单抢单失败 */
        const val SERIAL_GRAB_FAIL = 2
        /** 拉单结束 **/
        const val SERIAL_PULLING_FINISH = 3
    }
}

/*
 * Declares one reporting call that takes an event key and a value map.
 */
package com.didi.tools.jvmti.report

/**
 * Description: 上报工具类接口
 */
interface Reporter {
    fun report(key: String, info: Map<String, Any>)
}

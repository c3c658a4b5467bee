/*
 * Fallback resList JSON, empty until set, which gives an empty download list.
 */
package com.didi.speech.res.config

/**
 * 默认动态下载配置
 */
object SpeechResDefaultConfig {

    private const val DEFAULT_RES_LIST = ""

    /**
     * 默认的下载列表配置，可由外部设置
     */
    var defaultResListConfig: String = DEFAULT_RES_LIST
}

package com.didi.sdk.foundation.logger

/**
 * 默认Log前缀
 */
internal const val DEFAULT_LOG_TAG = "default_main"

/**
 * 默认Log文件名称
 */
internal const val DEFAULT_LOG_FILE = "default"

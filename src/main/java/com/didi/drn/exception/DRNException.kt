package com.didi.drn.exception

/**
 * 所有DRN异常的基类
 */
open class DRNException(msg: String) : RuntimeException(msg)

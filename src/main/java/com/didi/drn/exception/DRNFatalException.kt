package com.didi.drn.exception

/**
 * 描述DRN容器发生不可恢复异常
 */
open class DRNFatalException(msg: String) : DRNException(msg)

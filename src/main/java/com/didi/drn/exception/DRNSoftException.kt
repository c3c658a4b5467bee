package com.didi.drn.exception

/**
 * 描述DRN 出现异常但是可恢复
 */
class DRNSoftException(msg: String) : DRNException(msg)

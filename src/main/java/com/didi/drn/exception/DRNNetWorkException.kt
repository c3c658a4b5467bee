package com.didi.drn.exception

/**
 * 描述网路异常
 */
class DRNNetWorkException(msg: String) : DRNException(msg)

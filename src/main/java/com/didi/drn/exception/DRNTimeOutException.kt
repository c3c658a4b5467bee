package com.didi.drn.exception

/**
 * 描述DRN超时
 */
class DRNTimeOutException(msg: String) : DRNFatalException(msg)

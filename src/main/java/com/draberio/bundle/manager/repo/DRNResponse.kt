package com.draberio.bundle.manager.repo

/**
 * The bundle server's envelope: code 0 means OK.
 */
class DRNResponse<T>(var code: Int = -1, var msg: String = "", var data: T? = null)

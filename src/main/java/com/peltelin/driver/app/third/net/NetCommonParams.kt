package com.peltelin.driver.app.third.net

import com.didi.sdk.business.api.BusinessConfig

/**
 * The common params of the app's requests.
 */
object NetCommonParams {

    private val SESSION_KEYS = listOf("token", "ticket", "uid")

    /**
     * BusinessConfig's common params, built anew on each call; without the session's token,
     * ticket and uid when withSession is false.
     */
    @JvmStatic
    fun getCommonParams(withSession: Boolean): Map<String, Any?> {
        val params = HashMap<String, Any?>(BusinessConfig.getInstance().commonParams)
        if (!withSession) SESSION_KEYS.forEach { params.remove(it) }
        return params
    }
}

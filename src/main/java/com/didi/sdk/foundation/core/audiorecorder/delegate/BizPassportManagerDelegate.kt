/*
 * Forwards login queries and listener registration to the business passport manager, which is
 * fetched on each call. With none present, isLogin answers false and registrations are dropped, so
 * AudioRecorderController.start returns without recording.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager

internal class BizPassportManagerDelegate(private val acquire: () -> BizPassportManager?) : BizPassportManager {

    override fun isLogin(): Boolean = acquire()?.isLogin() ?: false

    override fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        acquire()?.registerLoginStateChangedListener(listener)
    }

    override fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        acquire()?.unregisterLoginStateChangedListener(listener)
    }
}

/*
 * Reports whether the phone is in a call, meaning off-hook or ringing. It reads the call state
 * from TelephonyManager and falls back to a stored state when the service or the query fails.
 */
package com.didi.sdk.foundation.core.audiorecorder.call_state_receiver

import android.content.Context
import android.telephony.TelephonyManager
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordLog
import com.peltelin.driver.util.SystemServices

/**
 * @Desc 通话状态接收器
 */
class CallStateReceiver {

    companion object {

        // 当前电话状态
        private var sCurrCallState = TelephonyManager.CALL_STATE_IDLE

        fun isCalling(context: Context?): Boolean {
            // 获取电话服务
            val phoneService = context?.applicationContext?.let {
                SystemServices.getSystemService(it, Context.TELEPHONY_SERVICE)
            }
            val telephony = phoneService as? TelephonyManager
            // If the context is null or the query throws, the stored state decides the result; it
            // starts as idle, which gives false.
            var callState = sCurrCallState
            if (telephony != null) {
                try {
                    // 获取当前通话状态
                    callState = telephony.callState
                    AudioRecordLog.logger.info("CallStateReceiver -> 通话状态：$callState")
                } catch (e: Exception) {

                }
            }
            return callState == TelephonyManager.CALL_STATE_OFFHOOK || callState == TelephonyManager.CALL_STATE_RINGING
        }
    }
}

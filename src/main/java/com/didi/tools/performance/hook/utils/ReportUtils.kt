/*
 * Sends hook diagnostics as OmegaSDK events, each carrying a fixed SDK version string and the
 * device model alongside the caller's fields. The two error reports fire at most once per flag
 * kept in SpUtils. The message reports fire on every call and tag each event with a type code.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.SafeCollector

class ReportUtils {
    companion object {
        private const val HOOK_IO_THREAD_ERROR_EVENT = "tech_hook_io_thread_error"
        private const val HOOK_IO_THREAD_INIT_ERROR_EVENT = "tech_hook_io_thread_init_error"
        private const val HOOK_IO_THREAD_MSG_EVENT = "tech_hook_io_thread_msg"
        private const val THREAD_SUSPEND_ABORT_HOOK_EVENT = "tech_thread_suspend_abort_hook"
        /**
         * Type codes are scoped by event: TI codes go with reportTIHookMsg and abort codes go with
         * reportThreadSuspendAbortHook. The overlapping values "0" to "2" therefore stay distinct
         * by event name.
         */
        const val TYPE_TI_HOOK_GET_INFO_ERROR = "0"
        const val TYPE_TI_HOOK_NO_START_ERROR = "1"
        const val TYPE_TI_HOOK_START_ERROR = "2"
        const val TYPE_TI_HOOK_INIT_CHECK = "4"
        const val TYPE_TI_HOOK_GET_INFO_CHECK = "3"
        const val TYPE_ABORT_HOOK_TIME_OUT = "0"
        const val TYPE_ABORT_HOOK_ERROR= "1"
        const val TYPE_ABORT_HOOK_INIT= "2"

        // Reported only once, guarded by a persisted flag
        @JvmStatic
        fun reportHookError(allow: Boolean) {
            // The flag is written only after trackEvent returns, so if tracking throws, the flag
            // stays unset and the next call tries again. This error and the init error use
            // separate flags.
            if (SpUtils.instance.getBoolean(SpUtils.IS_REPORTED, false)) {
                return
            }
            val hashMap = HashMap<String, Any>()
            hashMap["allow"] = allow
            hashMap["sdk_ver"] = "0.1.9"
            hashMap["model"] = SafeCollector.getModel().toString()
            OmegaSDK.trackEvent(HOOK_IO_THREAD_ERROR_EVENT, hashMap)
            SpUtils.instance.putBoolean(SpUtils.IS_REPORTED, true)
        }

        // Reported only once, guarded by a persisted flag
        @JvmStatic
        fun reportInitError() {
            if (SpUtils.instance.getBoolean(SpUtils.IS_INIT_REPORTED, false)) {
                return
            }
            val hashMap = HashMap<String, Any>()
            hashMap["sdk_ver"] = "0.1.9"
            hashMap["model"] = SafeCollector.getModel().toString()
            OmegaSDK.trackEvent(HOOK_IO_THREAD_INIT_ERROR_EVENT, hashMap)
            SpUtils.instance.putBoolean(SpUtils.IS_INIT_REPORTED, true)
        }
        @JvmStatic
        fun reportTIHookMsg(type: String,msg: String){
            val hashMap=HashMap<String, Any>()
            hashMap["type"] = type
            hashMap["msg"] = msg
            hashMap["sdk_ver"] = "0.1.9"
            hashMap["model"] = SafeCollector.getModel().toString()
            OmegaSDK.trackEvent(HOOK_IO_THREAD_MSG_EVENT, hashMap)
        }

        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String,msg: String){
            val hashMap=HashMap<String, Any>()
            hashMap["type"] = type
            hashMap["msg"] = msg
            hashMap["sdk_ver"] = "0.1.9"
            hashMap["model"] = SafeCollector.getModel().toString()
            OmegaSDK.trackEvent(THREAD_SUSPEND_ABORT_HOOK_EVENT, hashMap)
        }
    }
}

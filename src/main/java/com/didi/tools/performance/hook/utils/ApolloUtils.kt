/*
 * Decides, from remote toggles read through ApolloSdk, whether each of three hook features may run
 * on the current device model. Each method fetches its own toggle on every call, with no caching,
 * and returns false when the toggle is not allowed. Otherwise it matches SafeCollector.getModel()
 * against a comma-separated model list taken from that toggle's experiment. Two methods treat the
 * list as a block list and one as an allow list, and in all three an empty list enables every
 * model.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.security.safecollector.SafeCollector

class ApolloUtils {
    companion object {
        /**
         * These names must match the remote configuration. Each method reads its list under a
         * fixed parameter name from the experiment of its own toggle, so black_models is shared by
         * name between two toggles but not by value.
         */
        private const val HOOK_IO_THREAD_COUNT_KEY = "hook_io_thread_count"
        private const val WHITE_MODELS_KEY = "white_models"
        private const val BLACK_MODELS_KEY = "black_models"
        private const val HOOK_IO_THREAD_COUNT_CHECK_KEY = "hook_io_thread_count_check"
        private const val THREAD_SUSPEND_ABORT_HOOK_KEY="thread_suspend_abort_hook"

        // Allowed when the toggle is on and the current model is not in the comma-separated black list
        @JvmStatic
        fun getIsAllowCheck(): Boolean {
            val toggle = ApolloSdk.getToggle(HOOK_IO_THREAD_COUNT_CHECK_KEY, false)
            if (toggle.allow()) {
                val blackModels =
                    toggle.getExperiment()
                        .getParam(BLACK_MODELS_KEY, "")
                if (TextUtils.isEmpty(blackModels)){
                    return true
                }
                val currentModel = SafeCollector.getModel()
                // Entries are trimmed and blank ones are skipped, so the list "A, ,B " yields A
                // and B. The comparison is exact and case-sensitive, so "a" does not block model
                // "A".
                for (model in blackModels.split(",")) {
                    val m = model.trim()
                    if (TextUtils.isEmpty(m)){
                        continue
                    }
                    if (TextUtils.equals(m,currentModel)){
                        return false
                    }
                }
                return true
            } else {
                return false
            }
        }


        // Allowed when the toggle is on and the white list is empty or contains the current model
        @JvmStatic
        fun getIsAllow(): Boolean {
            val toggle = ApolloSdk.getToggle(HOOK_IO_THREAD_COUNT_KEY, false)
            if (toggle.allow()) {
                val whiteModels =
                    toggle.getExperiment()
                        .getParam(WHITE_MODELS_KEY, "")
                if (TextUtils.isEmpty(whiteModels)){
                    return true
                }
                val currentModel = SafeCollector.getModel()
                // A non-empty list with no matching entry leaves the loop and falls through to the
                // final false. For example, the list "X,Y" on model Z is denied.
                for (model in whiteModels.split(",")) {
                    val m = model.trim()
                    if (TextUtils.isEmpty(m)){
                        continue
                    }
                    if (TextUtils.equals(m,currentModel)){
                        return true
                    }
                }
            } else {
                return false
            }
            return false
        }


        // Allowed when the toggle is on and the current model is not in the comma-separated black list
        @JvmStatic
        fun getThreadSuspendAbortHookAllow(): Boolean {
            val toggle = ApolloSdk.getToggle(THREAD_SUSPEND_ABORT_HOOK_KEY, false)
            if (toggle.allow()) {
                val blackModels =
                    toggle.getExperiment()
                        .getParam(BLACK_MODELS_KEY, "")
                if (TextUtils.isEmpty(blackModels)){
                    return true
                }
                val currentModel = SafeCollector.getModel()
                for (model in blackModels.split(",")) {
                    val m = model.trim()
                    if (TextUtils.isEmpty(m)){
                        continue
                    }
                    if (TextUtils.equals(m,currentModel)){
                        return false
                    }
                }
                return true
            } else {
                return false
            }
        }
    }
}

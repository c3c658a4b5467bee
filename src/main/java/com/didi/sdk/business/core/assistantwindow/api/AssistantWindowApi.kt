package com.didi.sdk.business.core.assistantwindow.api

import com.didi.sdk.business.api.KVStorageManager

/**
 * The floating assistant window (the dock that shows order-listening messages).
 */
class AssistantWindowApi private constructor() {

    companion object {
        @JvmStatic
        val instance = AssistantWindowApi()
    }

    /** Whether the driver has the window on; kept in storage, off until set. */
    fun isEnabled(): Boolean =
        KVStorageManager.getInstance().getStorage("assistant_window").getBoolean("enabled", false)
}

/*
 * Builds new empty concurrent sets of MicPermissionCheckCallback, and invoke returns the same
 * result so the object also works as a factory function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object MicPermissionCallbackSetProvider : () -> Set<MicPermissionCheckCallback> {

    override fun invoke(): Set<MicPermissionCheckCallback> {
        return createMicPermissionCallbackSet()
    }

    fun createMicPermissionCallbackSet(): Set<MicPermissionCheckCallback> {
        // Null callbacks are rejected.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}

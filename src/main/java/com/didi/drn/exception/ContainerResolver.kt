package com.didi.drn.exception

import android.util.SparseArray
import com.facebook.react.bridge.ReactApplicationContext
import java.lang.ref.WeakReference

/**
 * Containers by the tag of the root view they render into, held weakly; a container registers
 * when it shows its surface.
 */
internal object DRNContainerRegistry {
    private val containers = SparseArray<WeakReference<Any>>()

    @Synchronized
    fun register(rootViewTag: Int, container: Any) = containers.put(rootViewTag, WeakReference(container))

    @Synchronized
    fun get(rootViewTag: Int): Any? = containers.get(rootViewTag)?.get()
}

/**
 * The container a JS exception came from, or null for an unknown tag (-1 when none was sent).
 */
internal fun ReactApplicationContext.resolveContainer(rootViewTag: Int): Any? = DRNContainerRegistry.get(rootViewTag)

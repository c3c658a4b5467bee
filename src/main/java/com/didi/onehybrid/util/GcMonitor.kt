package com.didi.onehybrid.util

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells listeners that a garbage collection happened: a sentinel object is collected by each GC
 * and its finalizer reports it and arms a new one.
 */
object GcMonitor {
    private val listeners = CopyOnWriteArrayList<Runnable>()

    init {
        Sentinel()
    }

    fun addListener(listener: Runnable) {
        listeners.add(listener)
    }

    /**
     * Runs every listener; called after each collection.
     */
    fun onGc() {
        listeners.forEach { it.run() }
    }

    private class Sentinel {
        protected fun finalize() {
            // Armed again first, so a failing listener cannot stop the monitoring.
            Sentinel()
            onGc()
        }
    }
}

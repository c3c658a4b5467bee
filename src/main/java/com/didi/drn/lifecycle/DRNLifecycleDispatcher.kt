/*
 * Fans out app-level events (active, background) and container-level events (appear, disappear) to
 * listeners kept in two separate lists. Listeners can be added but not removed. Each notify call
 * walks its own list in registration order.
 */
package com.didi.drn.lifecycle

internal object DRNLifecycleDispatcher {

    private val sDRNAppStateListeners = mutableListOf<AppStateListener>()
    private val sDRNContainerStateListeners = mutableListOf<ContainerStateListener>()

    fun addAppObserver(listener: AppStateListener) {
        sDRNAppStateListeners.add(listener)
    }

    fun addDRNContainerObserver(listener: ContainerStateListener) {
        sDRNContainerStateListeners.add(listener)
    }

    fun notifyActive() {
        // One try wraps the whole loop, so an exception from one listener is printed and the
        // listeners after it in the list are skipped for this event.
        try {
            for (listener in sDRNAppStateListeners) {
                listener.onActive()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyBackground() {
        try {
            for (listener in sDRNAppStateListeners) {
                listener.onBackground()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyAppear() {
        try {
            for (listener in sDRNContainerStateListeners) {
                listener.onAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyDisAppear() {
        try {
            for (listener in sDRNContainerStateListeners) {
                listener.onDisAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Implementations receive onActive from notifyActive and onBackground from notifyBackground.
     */
    interface AppStateListener {
        fun onActive()
        fun onBackground()
    }

    interface ContainerStateListener {
        fun onAppear()
        fun onDisAppear()
    }

}

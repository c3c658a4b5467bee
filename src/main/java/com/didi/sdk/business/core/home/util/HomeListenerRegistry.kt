package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.core.home.api.listener.HomeContainerListener
import java.util.concurrent.CopyOnWriteArraySet

/** The home container's title-bar listeners; the home page tells each one the bar's new height. */
object HomeListenerRegistry {
    private val listeners = CopyOnWriteArraySet<HomeContainerListener>()

    fun register(listener: HomeContainerListener) {
        listeners.add(listener)
    }

    fun unregister(listener: HomeContainerListener) {
        listeners.remove(listener)
    }

    fun dispatchTitleBarHeight(height: Int) {
        listeners.forEach { it.onTitleBarHeightChanged(height) }
    }
}

package com.draberio.bundle.manager.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.draberio.bundle.manager.bootstrap.getForeBackInterval
import com.draberio.bundle.manager.core.Scheduler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * When the app comes to the foreground, checks for bundle updates, at most once per fore/back
 * interval.
 */
internal class BundleLifecycleObserver : LifecycleEventObserver {

    // Starts at creation: init's scheduler checks right then.
    private var lastCheck = System.currentTimeMillis()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val now = System.currentTimeMillis()
        if (event == Lifecycle.Event.ON_START && now - lastCheck >= getForeBackInterval()) {
            lastCheck = now
            GlobalScope.launch { Scheduler.checkUpdate() }
        }
    }
}

/*
 * Adapts ActivityLifecycleCallbacks to a single block. The block runs once per activity instance
 * created, recreations included, so it may run again for a new instance of the same class.
 */
package com.didi.sdk.tools.widgets.graystyle.strategy

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity lifecycle callbacks that run the given block on each activity created. */
class OnActivityCreated(private val block: (Activity) -> Unit) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = block(activity)
    /**
     * The other lifecycle callbacks do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

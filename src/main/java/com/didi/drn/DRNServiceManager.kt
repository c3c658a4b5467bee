/*
 * Starts React Native headless JS tasks on one lazily built host. startTask hands a config to
 * launchHeadlessJsTask, which must run on the UI thread. If a React context exists, the task
 * starts on it at once. Otherwise a context is built, the configured bundle is loaded into it, and
 * the task starts once the context initializes. Each start records its task id in a shared set.
 */
package com.didi.drn

import com.didi.drn.core.DRNHeadlessJsTaskConfig
import com.didi.drn.core.DRNReactNativeHost
import com.didi.drn.util.DrnLog
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.jstasks.HeadlessJsTaskEventListener
import java.util.concurrent.CopyOnWriteArraySet

object DRNServiceManager {
    private var TAG = "DRNServiceManager"

    /**
     * Ids returned by startTask; a copy-on-write set allows iteration while runnables add ids.
     */
    private val mActiveTasks: MutableSet<Int> = CopyOnWriteArraySet()

    /**
     * Null when DRNAppProvider has no application, and then every launch silently does nothing.
     */
    private val sDRNReactNativeHost: DRNReactNativeHost? by lazy {
        DRNAppProvider.getApplication()?.run {
            DRNReactNativeHost(this)
        }
    }

    fun startTask(config: DRNHeadlessJsTaskConfig) {
        launchHeadlessJsTask(config)
    }

    private fun launchHeadlessJsTask(config: DRNHeadlessJsTaskConfig) {
        UiThreadUtil.assertOnUiThread()

        // Null data is replaced with an empty map, so the task always receives arguments.
        val taskConfig = HeadlessJsTaskConfig(
                config.taskKey,
                config.data ?: Arguments.createMap(),
                -1,  // timeout
                true // allow is app is in the foreground
        )

        val reactInstanceManager = sDRNReactNativeHost?.reactInstanceManager
        val reactContext = reactInstanceManager?.currentReactContext
        if (reactContext == null) {
            if (reactInstanceManager != null) {
                // Loads config.bundlePath into the fresh context before starting the task, then
                // removes itself so it runs only once.
                reactInstanceManager.addReactInstanceEventListener(object : ReactInstanceEventListener {
                    override fun onReactContextInitialized(reactContext: ReactContext) {
                        reactContext.catalystInstance.loadScriptFromAssets(reactContext.assets, config.bundlePath, false)

                        invokeStartTask(reactContext, taskConfig)
                        reactInstanceManager.removeReactInstanceEventListener(this)
                    }
                })

                // Starts the context build that fires the listener, so the listener must be
                // registered first or the initialization is missed.
                reactInstanceManager.createReactContextInBackground()
            }
        } else {
            invokeStartTask(reactContext, taskConfig)
        }
    }

    private fun invokeStartTask(reactContext: ReactContext, taskConfig: HeadlessJsTaskConfig) {
        val headlessJsTaskContext = HeadlessJsTaskContext.getInstance(reactContext)
        headlessJsTaskContext.addTaskEventListener(object : HeadlessJsTaskEventListener {
            override fun onHeadlessJsTaskStart(taskId: Int) {
                DrnLog.log(TAG, "onHeadlessJsTaskStart: ")
            }

            override fun onHeadlessJsTaskFinish(taskId: Int) {
                DrnLog.log(TAG, "onHeadlessJsTaskFinish: ")
                // Each task adds one listener; it leaves at a finish so they don't pile up.
                headlessJsTaskContext.removeTaskEventListener(this)
            }
        })

        // The event listener is attached before startTask runs, so the task's start event can
        // reach it.
        UiThreadUtil.runOnUiThread(object : Runnable {
            override fun run() {
                val taskId = headlessJsTaskContext.startTask(taskConfig)
                mActiveTasks.add(taskId)
            }
        })
    }
}

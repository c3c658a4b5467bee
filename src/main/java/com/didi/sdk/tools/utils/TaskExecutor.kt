/*
 * Splits work between the main looper's Handler and one shared scheduled pool.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * post forms run on the main looper; execute, runInBackground and scheduleAtFixedRate run on a
 * background pool.
 */
object TaskExecutor {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Four pool threads, shared by every background caller and never shut down here.
     */
    private val pool: ScheduledExecutorService = Executors.newScheduledThreadPool(4)

    @JvmStatic
    fun post(task: Runnable) {
        mainHandler.post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun remove(task: Runnable) {
        // Removes only callbacks posted to the main handler, not work already given to the pool.
        mainHandler.removeCallbacks(task)
    }

    @JvmStatic
    fun removeCallbacks(task: Runnable) = remove(task)

    @JvmStatic
    fun execute(task: Runnable) {
        pool.execute(task)
    }

    @JvmStatic
    fun runInBackground(task: Runnable) = execute(task)

    /**
     * Delays are in milliseconds. If a run throws, the executor runs that task no further.
     */
    @JvmStatic
    fun scheduleAtFixedRate(task: Runnable, initialDelay: Long, period: Long): ScheduledFuture<*> =
        pool.scheduleAtFixedRate(task, initialDelay, period, TimeUnit.MILLISECONDS)

    /** A delay in milliseconds, never below zero. */
    @JvmStatic
    fun delayOf(ms: Long): Long = if (ms < 0) 0 else ms
}

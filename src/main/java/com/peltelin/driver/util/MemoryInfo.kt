package com.peltelin.driver.util

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import context.AppContext

/**
 * The app's memory use and the device's memory, for the memory-state report.
 */
object MemoryInfo {

    /** The app's proportional set size, in KB. */
    fun getConsumeMem(): Long = Debug.getPss()

    /** The memory still available on the device, in bytes. */
    fun getAvailMem(): Long = systemMemory().availMem

    /** The device's total memory, in bytes. */
    fun getTotalMem(): Long = systemMemory().totalMem

    private fun systemMemory(): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info
    }
}

package com.didi.onehybrid

import android.content.Context

/**
 * OneHybrid's process-wide state; the host calls init with its application before any web page.
 */
class FusionEngine private constructor() {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        @JvmStatic
        val instance = FusionEngine()
    }
}

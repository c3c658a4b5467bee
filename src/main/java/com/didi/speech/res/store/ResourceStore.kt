/*
 * Maps each resource type to a file under the app's files directory and keeps its installed
 * version in SharedPreferences named after the same directory; getTTSRes and getAssistantRes pair
 * both facts.
 */
package com.didi.speech.res.store

import android.content.Context
import android.content.SharedPreferences
import com.didi.speech.res.consts.SpeechResFile
import java.io.File

/**
 * Where each speech resource lives (`<filesDir>/speech_res/<type>`) and which version is there.
 */
class ResourceStore private constructor() {

    private lateinit var root: File
    private lateinit var prefs: SharedPreferences

    companion object {
        private val INSTANCE by lazy { ResourceStore() }

        @JvmStatic
        fun getInstance(): ResourceStore = INSTANCE
    }

    /**
     * Must run before any other method, or the lateinit fields throw.
     */
    fun init(context: Context) {
        root = File(context.filesDir, SpeechResFile.RES_ROOT_DIR)
        prefs = context.getSharedPreferences(SpeechResFile.RES_ROOT_DIR, Context.MODE_PRIVATE)
    }

    fun getTTSRes(resType: String) = TTSRes(getPath(resType), getVersion(resType))

    fun getAssistantRes(resType: String) = AssistantRes(getPath(resType), getVersion(resType))

    fun getPath(resType: String): String = File(root, resType).path

    /**
     * Gives 0 for a type never stored.
     */
    fun getVersion(resType: String) = prefs.getInt(resType, 0)

    fun putVersion(resType: String, version: Int) {
        // apply writes to disk asynchronously; the new value is readable at once.
        prefs.edit().putInt(resType, version).apply()
    }
}

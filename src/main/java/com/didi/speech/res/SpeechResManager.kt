/*
 * Serves TTS and assistant resources through one lazily created instance. It looks each resource
 * up in ResourceStore and asks DownloadManager to fetch it when its file is missing on disk. init
 * must run before either getter: it stores the application context, initializes the store and the
 * download manager, then starts the download manager. Each getter times its lookup and logs the
 * cost in milliseconds.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.DownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.ResourceStore
import com.didi.speech.res.store.TTSRes
import com.didi.speech.res.utils.LogUtils
import java.io.File

class SpeechResManager private constructor() {

    private lateinit var context: Context

    companion object {
        val instance: SpeechResManager by lazy { SpeechResManager() }
    }

    fun init(context: Context) {
        this.context = context.applicationContext

        LogUtils.setDebug(true)
        ResourceStore.getInstance().init(context)
        LogUtils.d("speech res init")
        DownloadManager.getInstance().init(context)
        DownloadManager.getInstance().start()
    }

    fun getTTSRes(resType: String, needDownload: Boolean = true): TTSRes {
        val startTime = System.currentTimeMillis()
        val res = ResourceStore.getInstance().getTTSRes(resType)
        // A download is requested only when the file is absent and needDownload is true; the same
        // res is returned in both cases.
        if (!File(res.path).exists() && needDownload) {
            DownloadManager.getInstance().download(resType)
        }
        val endTime = System.currentTimeMillis()
        LogUtils.d("$resType: get tts res cost:${endTime - startTime}")
        return res
    }

    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val startTime = System.currentTimeMillis()
        val res = ResourceStore.getInstance().getAssistantRes(resType)
        if (!File(res.path).exists() && needDownload) {
            DownloadManager.getInstance().download(resType)
        }
        val endTime = System.currentTimeMillis()
        LogUtils.d("$resType: get assistant res cost:${endTime - startTime}")
        return res
    }
}

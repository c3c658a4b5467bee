/*
 * Downloads speech resources on the IO dispatcher, with at most one job per resource type at a
 * time. start fetches the launch-mode entries and download fetches one named type; neither does
 * anything unless SpeechResConfig allows it. fetch skips a type whose file exists at a stored
 * version at least as new. save writes to a temp file, checks its MD5, renames it into place and
 * only then records the version. Every outcome is logged and tracked as success or failure.
 */
package com.didi.speech.res.download

import android.content.Context
import com.didi.drn.download.pkg.FileDownloader
import com.didi.drn.download.pkg.utils.MD5Utils
import com.didi.drn.download.pkg.utils.exceptionHandler
import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.consts.SpeechResMode
import com.didi.speech.res.store.ResourceStore
import com.didi.speech.res.track.SpeechResTrack
import com.didi.speech.res.utils.LogUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Fetches the speech resources of the download list into the store: launch-mode entries when
 * started, the others when asked for. A file is kept only when its MD5 matches. A url without a
 * scheme is taken relative to the setting `speech.res.host`.
 */
class DownloadManager private constructor() {

    private lateinit var context: Context
    /**
     * Resource types with a download in flight; add returns false for a type already present,
     * which makes fetch drop the duplicate.
     */
    private val running = ConcurrentHashMap.newKeySet<String>()

    companion object {
        private const val STATUS_FAIL = 0
        private const val STATUS_SUCCESS = 1
        private val INSTANCE by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance(): DownloadManager = INSTANCE
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun start() {
        if (!SpeechResConfig.allow()) {
            return
        }
        SpeechResConfig.getDownloadResList().filter { it.mode == SpeechResMode.MODE_LAUNCH }.forEach { fetch(it) }
    }

    fun download(resType: String) {
        if (!SpeechResConfig.allow()) {
            return
        }
        // Only the first entry with this type is fetched, whatever its mode; an unknown type does
        // nothing.
        SpeechResConfig.getDownloadResList().firstOrNull { it.resType == resType }?.let { fetch(it) }
    }

    private fun fetch(model: DownloadModel) {
        val store = ResourceStore.getInstance()
        val target = File(store.getPath(model.resType))
        // && binds tighter than ||, so the running set is touched only when an update is needed.
        // For example, with stored version 3, the file present and list version 3, it skips; with
        // list version 4 or the file missing, it fetches.
        if (target.exists() && store.getVersion(model.resType) >= model.version || !running.add(model.resType)) {
            return
        }
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                save(model, target)
            } finally {
                running.remove(model.resType)
            }
        }
    }

    private suspend fun save(model: DownloadModel, target: File) {
        val dir = target.parentFile!!.apply { mkdirs() }
        // The temp file sits beside the target, so the last step is a rename within one directory.
        val temp = File(dir, model.resType + ".tmp")
        val url = if (model.url.contains("://")) model.url else System.getProperty("speech.res.host", "") + model.url
        // Short-circuits: the MD5 is computed only after a successful download, and the rename
        // happens only after a case-insensitive match.
        val ok = FileDownloader.downloadFile(url, dir.path, temp.name) &&
            model.md5.equals(MD5Utils.getFileMD5(temp), ignoreCase = true) && temp.renameTo(target)
        if (ok) {
            // Recorded only after the rename, so a failed attempt leaves the old version number.
            ResourceStore.getInstance().putVersion(model.resType, model.version)
        } else {
            temp.delete()
        }
        LogUtils.d("${model.resType} v${model.version} downloaded:$ok")
        SpeechResTrack.trackDownloadStatus(model.resType, model.version, if (ok) STATUS_SUCCESS else STATUS_FAIL)
    }
}

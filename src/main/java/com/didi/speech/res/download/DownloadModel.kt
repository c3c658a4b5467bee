package com.didi.speech.res.download

import com.didi.speech.res.consts.SpeechResMode

/**
 * One entry of the speech resource download list (toggle param resList, a JSON array): the type,
 * its version, where to fetch it, the file's MD5 and when to fetch it (SpeechResMode).
 */
data class DownloadModel(
    val resType: String = "",
    val version: Int = 0,
    val url: String = "",
    val md5: String = "",
    val mode: Int = SpeechResMode.MODE_DEFAULT
)

/*
 * Reads the remote toggle SPEECH_RES_CONFIG through SpeechConfigUtil to decide whether resource
 * download is allowed, whether tracking is on, and which DownloadModel entries to fetch; the list
 * is parsed from JSON and falls back to SpeechResDefaultConfig.
 */
package com.didi.speech.res.config

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.didi.speech.res.utils.JsonParser
import com.didi.speech.res.utils.LogUtils
import com.didi.speech.res.utils.SpeechConfigUtil
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SpeechResConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"
    private const val KEY_ENABLE_TRACK = "resEnableTrack"
    private const val KEY_RES_LIST = "resList"

    /**
     * 是否允许模型下载
     */
    fun allow(): Boolean {
        return SpeechConfigUtil.allow(SPEECH_RES_CONFIG)
    }

    /**
     * 是否开启埋点
     */
    fun enableTrack(): Boolean {
        // Defaults to 1 when the toggle has no params, so tracking stays on unless the toggle sets
        // another value.
        return SpeechConfigUtil.getParam(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1) == 1
    }

    /**
     * 获取动态模型下载列表
     */
    fun getDownloadResList(): List<DownloadModel> {
        val resListString = SpeechConfigUtil.getParam(SPEECH_RES_CONFIG, KEY_RES_LIST, SpeechResDefaultConfig.defaultResListConfig)
        // TypeToken keeps the generic element type so the parser builds DownloadModel objects.
        val type: Type = object : TypeToken<List<DownloadModel>>() {}.type
        val resList = convertJSON<DownloadModel>(resListString, type)
        LogUtils.d("download res list:$resList")
        return resList
    }

    /**
     * 解析配置信息
     */
    private fun <T> convertJSON(json: String, type: Type): List<T> {
        if (TextUtils.isEmpty(json)) {
            return mutableListOf()
        }

        var resultList: List<T>? = null
        // Parse errors are logged and swallowed, and a null result becomes an empty list, so
        // callers never get null.
        try {
            resultList = JsonParser.fromJson<List<T>>(json, type)
        } catch (e: Throwable) {
            LogUtils.e("config json error:${Log.getStackTraceString(e)}")
        }
        if (resultList == null) {
            resultList = mutableListOf()
        }
        return resultList
    }
}

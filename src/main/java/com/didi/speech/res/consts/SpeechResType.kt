/*
 * Lists speech resource type strings and sorts a type into TTS or assistant by substring match.
 */
package com.didi.speech.res.consts

/**
 * Description: speech资源类型
 */
object SpeechResType {

    private const val RES_TTS_MODEL_PREFIX = "tts"
    private const val RES_ASSISTANT_PREFIX = "assistant"

    const val RES_TTS_MODEL_HTS = "tts_hts"
    const val RES_TTS_MODEL_NEW = "tts_new"
    const val RES_ASSISTANT_WORD = "assistant_word"
    const val RES_ASSISTANT_WAKEUP = "assistant_wakeup"

    fun isTTSRes(resType: String): Boolean {
        // Matches anywhere in the string, not only at the start, so tts_hts and tts_new both
        // count.
        return resType.contains(RES_TTS_MODEL_PREFIX)
    }

    fun isAssistantRes(resType: String): Boolean {
        return resType.contains(RES_ASSISTANT_PREFIX)
    }
}

/*
 * Names the root directory of speech resources as a compile-time constant.
 */
package com.didi.speech.res.consts

/**
 * Description: speech资源文件
 */
object SpeechResFile {
    const val RES_ROOT_DIR: String = "speech_res"
}

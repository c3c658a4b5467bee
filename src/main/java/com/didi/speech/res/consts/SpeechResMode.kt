/*
 * Defines three integer mode codes, zero to two, for speech resources.
 */
package com.didi.speech.res.consts

object SpeechResMode {
    const val MODE_DEFAULT: Int = 0
    const val MODE_LAUNCH: Int = 1
    const val MODE_LAZY: Int = 2
}

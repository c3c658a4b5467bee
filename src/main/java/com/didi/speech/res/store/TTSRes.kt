package com.didi.speech.res.store

/**
 * A TTS model resource: its local path (the file may not exist yet) and the version stored there.
 */
data class TTSRes(val path: String, val version: Int)

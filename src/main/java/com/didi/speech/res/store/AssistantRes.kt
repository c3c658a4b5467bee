package com.didi.speech.res.store

/**
 * A voice-assistant resource: its local path (the file may not exist yet) and the version stored there.
 */
data class AssistantRes(val path: String, val version: Int)

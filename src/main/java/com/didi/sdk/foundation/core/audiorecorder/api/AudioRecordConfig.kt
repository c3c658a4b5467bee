package com.didi.sdk.foundation.core.audiorecorder.api

import java.io.File

/**
 * 录音参数：音频文件目录与切片时长。
 */
data class AudioRecordConfig(
    val outputDir: File,
    val sliceDurationMillis: Long = 60_000L
)

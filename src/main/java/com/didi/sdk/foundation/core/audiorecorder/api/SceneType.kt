/*
 * Int constants for the scene of a microphone request. The IntDef is kept only in source and lets
 * lint flag any other Int value.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.annotation.IntDef

/**
 * 麦克风权限请求场景：通用、开始录音关闭、自动结束关闭、行程检查。
 */
@IntDef(SceneType.DEFAULT, SceneType.START_OFF, SceneType.AUTO_END_OFF, SceneType.TRIP_CHECK)
@Retention(AnnotationRetention.SOURCE)
annotation class SceneType {
    companion object {
        const val DEFAULT = 0
        const val START_OFF = 1
        const val AUTO_END_OFF = 2
        const val TRIP_CHECK = 3
    }
}

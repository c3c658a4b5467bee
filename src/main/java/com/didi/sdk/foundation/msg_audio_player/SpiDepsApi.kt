/*
 * Exposes the request environment and TTS services to Java callers as static functions; each
 * service is fetched once, on first use, and that instance is reused afterwards.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

/**
 * Static access to the TTS and request environment services used by the message audio player.
 */
class SpiDepsApi {

    companion object {

        private val reqEnv: RequestEnvService by lazy {
            RequestEnvService.getInstance()
        }

        private val ttsService: TTService by lazy {
            TTService.getInstance()
        }

        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.apiV1DriverUrl

        /**
         * Passes every argument unchanged to the cached TTS service and returns the Int its play
         * call yields; playTtsFromTrip does exactly the same.
         */
        @JvmStatic
        fun playTtsFromDmc(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int,
                           listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
            return ttsService.play(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // Calls getInstance on each cancel instead of using the cached ttsService field.
            TTService.getInstance().cancel(taskId)
        }

        @JvmStatic
        fun playTtsFromTrip(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int,
                            listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
            return ttsService.play(voiceData, priority, listener, msgId, extInfo)
        }

    }


}

/*
 * Reports a resource download status as a tracking event, sending the resource type, version and
 * status under fixed keys, and does nothing when SpeechResConfig disables tracking.
 */
package com.didi.speech.res.track

import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.utils.SpeechTrackUtil

object SpeechResTrack {
    fun trackDownloadStatus(resType: String, version: Int, downloadStatus: Int) {
        if (SpeechResConfig.enableTrack()) {
            val params = HashMap<String, Any>()
            params["res_type"] = resType
            params["res_version"] = version
            params["download_status"] = downloadStatus
            SpeechTrackUtil.trackEvent(SpeechTrackEvents.TECH_SPEECH_RES_DOWNLOAD_STATUS, params)
        }
    }
}

/*
 * Holds the event name SpeechResTrack uses for download status reports.
 */
package com.didi.speech.res.track

object SpeechTrackEvents {
    const val TECH_SPEECH_RES_DOWNLOAD_STATUS = "tech_speech_res_download_status"
}

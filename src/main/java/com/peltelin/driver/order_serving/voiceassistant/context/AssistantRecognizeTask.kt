/*
 * Extends RecognizeTask, whose contract covers cancelling, initialising and releasing, with a call
 * that starts recognition.
 */
package com.peltelin.driver.order_serving.voiceassistant.context

interface AssistantRecognizeTask : RecognizeTask {
    /**
     * The process id, the list and each entry in the list may all be null.
     */
    fun startAsr(
            timestamp: Long,
            processId: String?,
            priority: Int,
            recognizeTime: Int,
            robotId: Int,
            recognitionList: List<String?>?
    )


}

/*
 * Service interface reporting whether audio recording is currently in progress.
 */
package com.didi.sdk.audiorecorder.status;

import com.didichuxing.foundation.service.annotation.ServiceInterface;

@ServiceInterface
public interface RecorderStatus {
    /**
     * 是否正在录音
     */
    boolean isRecording();
}

// Stand-in for the safety SDK's audio collector com.didi.security.onesdk.OneSdkAudioCollector: a
// recording flag (set with setRecording) and one finish listener, told once when the flag goes
// back to false.
package com.didi.security.onesdk;

import com.didi.safety.onesdk.AudioFinishListener;

public final class OneSdkAudioCollector {

    private static volatile boolean recording;
    private static AudioFinishListener finishListener;

    private OneSdkAudioCollector() {
    }

    public static boolean isRecording() {
        return recording;
    }

    public static synchronized void setFinishListener(AudioFinishListener listener) {
        finishListener = listener;
    }

    public static void setRecording(boolean on) {
        AudioFinishListener l;
        synchronized (OneSdkAudioCollector.class) {
            boolean finished = recording && !on;
            recording = on;
            l = finished ? finishListener : null;
            if (l != null) {
                finishListener = null;
            }
        }
        if (l != null) {
            l.onFinish();
        }
    }
}

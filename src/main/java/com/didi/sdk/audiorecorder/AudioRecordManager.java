/*
 * A process-wide facade over a single AudioRecorder. setup and setListeners store the
 * configuration; start builds a recorder from it when none is active; pause, stop and slice
 * forward to the current recorder. Each finished slice is queued on the shared AudioUploader,
 * which sends it with the parameters from setUploadParams. setup must run before start, because
 * start reads its context, directory and slice length.
 */
package com.didi.sdk.audiorecorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.didi.sdk.audiorecorder.helper.AudioUploader;
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder;
import com.didi.sdk.audiorecorder.status.RecorderStatus;

import java.io.File;

/**
 * The recorder engine: one {@link AudioRecorder} at a time, its slices handed to the
 * {@link AudioUploader}, its events to the listeners set here.
 */
public final class AudioRecordManager implements RecorderStatus {

    private static final AudioRecordManager instance = new AudioRecordManager();

    private final AudioUploader uploader = new AudioUploader();
    private Context context;
    private File outputDir;
    private long sliceMillis;
    private boolean permissionRequired;
    private AudioRecorder.RecordListener recordListener;
    private AudioRecorder.OnErrorListener errorListener;
    private AudioRecorder.DurationChangedListener durationListener;
    private AudioRecorder recorder;

    public static AudioRecordManager getInstance() {
        return instance;
    }

    public synchronized void setup(Context context, File outputDir, long sliceMillis, boolean permissionRequired) {
        this.context = context;
        this.outputDir = outputDir;
        this.sliceMillis = sliceMillis;
        this.permissionRequired = permissionRequired;
    }

    public synchronized void setListeners(AudioRecorder.RecordListener record, AudioRecorder.OnErrorListener error,
                                          AudioRecorder.DurationChangedListener duration, AudioUploader.UploadListener upload) {
        recordListener = record;
        errorListener = error;
        durationListener = duration;
        uploader.setListener(upload);
    }

    public void setUploadParams(AudioUploader.ParamsProvider params) {
        uploader.setParamsProvider(params);
    }

    public void start(String orderId, long durationMillis) {
        AudioRecorder r;
        synchronized (this) {
            // The permission is checked only when setup asked for it; a denial is reported
            // synchronously to the error listener, and no recorder is created or started.
            if (permissionRequired && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                errorListener.onError(AudioRecorder.ERROR_NO_PERMISSION);
                return;
            }
            // An active recorder is reused, so calling start while paused resumes it. A stopped
            // recorder is replaced, and only then do new setup values and listeners take effect.
            if (recorder == null || !recorder.isActive()) {
                recorder = new AudioRecorder(outputDir, sliceMillis, recordListener, errorListener,
                        durationListener, uploader::upload);
            }
            r = recorder;
        }
        // Started outside the manager's lock, so the recorder's own locking and its onStart
        // callback do not run while this monitor is held.
        r.start(orderId, durationMillis);
    }

    public void pause() {
        // Does nothing until start has created a recorder.
        AudioRecorder r = recorder;
        if (r != null) {
            r.pause();
        }
    }

    public void stop() {
        AudioRecorder r = recorder;
        if (r != null) {
            r.stop();
        }
    }

    public void slice() {
        AudioRecorder r = recorder;
        if (r != null) {
            r.slice();
        }
    }

    public void resumeUploadTasks() {
        uploader.resumePending();
    }

    @Override
    public boolean isRecording() {
        // False before any start, while paused, and after stop.
        AudioRecorder r = recorder;
        return r != null && r.isRecording();
    }
}

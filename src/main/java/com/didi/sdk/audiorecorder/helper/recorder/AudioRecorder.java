/*
 * start opens an AudioRecord and the first slice file, then a background thread runs loop. loop
 * reads 100 ms chunks, appends them to the open slice, ticks the duration listener at each new
 * second, and rolls to a new slice when the current one reaches sliceMillis. stop ends the loop,
 * waits for it, releases the device and hands over the last slice. The lock guards the device, the
 * stream and the byte counters shared by the caller and loop threads, while running and paused are
 * volatile flags read without it.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.didi.sdk.audiorecorder.model.RecordResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records 16 kHz mono 16-bit PCM from the microphone with {@link AudioRecord} into slice files
 * of the configured length; each finished slice goes to the {@link SliceListener}.
 */
public final class AudioRecorder {

    public interface RecordListener {
        void onStart();
        void onResume();
        void onPause();
        void onStop();
    }

    public interface OnErrorListener {
        void onError(int errCode);
    }

    public interface DurationChangedListener {
        void onTimeTick(int duration);
    }

    public interface SliceListener {
        void onSlice(RecordResult result);
    }

    public static final int ERROR_NO_PERMISSION = 1;
    public static final int ERROR_INIT = 2;
    public static final int ERROR_IO = 3;

    private static final int SAMPLE_RATE = 16000;
    /**
     * Two bytes per sample give 32000 bytes per second, so CHUNK is 3200 bytes, or 100 ms of
     * audio.
     */
    private static final int BYTES_PER_SEC = SAMPLE_RATE * 2;
    private static final int CHUNK = BYTES_PER_SEC / 10;

    private final File dir;
    private final long sliceMillis;
    private final RecordListener recordListener;
    private final OnErrorListener errorListener;
    private final DurationChangedListener durationListener;
    private final SliceListener sliceListener;

    private final Object lock = new Object();
    private volatile boolean running;
    private volatile boolean paused;
    private AudioRecord record;
    private Thread thread;
    private FileOutputStream out;
    private File sliceFile;
    private long sliceStart;
    private long sliceBytes;
    private long totalBytes;
    private long maxBytes;
    private String orderId;

    public AudioRecorder(File dir, long sliceMillis, RecordListener recordListener, OnErrorListener errorListener,
                         DurationChangedListener durationListener, SliceListener sliceListener) {
        this.dir = dir;
        this.sliceMillis = sliceMillis;
        this.recordListener = recordListener;
        this.errorListener = errorListener;
        this.durationListener = durationListener;
        this.sliceListener = sliceListener;
    }

    public boolean isRecording() {
        return running && !paused;
    }

    /** Started and not yet stopped (recording or paused). */
    public boolean isActive() {
        return running;
    }

    /** Starts a new recording, or resumes a paused one; durationMillis 0 records until stopped. */
    public void start(String orderId, long durationMillis) {
        synchronized (lock) {
            if (running) {
                if (paused) {
                    paused = false;
                    recordListener.onResume();
                }
                return;
            }
            int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, CHUNK));
            // A failure here or in openSlice releases the device and leaves running false, so
            // isActive stays false and the manager will build a new recorder.
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                record = null;
                errorListener.onError(ERROR_INIT);
                return;
            }
            this.orderId = orderId;
            totalBytes = 0;
            // The duration becomes a byte cap: 5000 ms gives 5000 * 32000 / 1000 = 160000 bytes,
            // and zero or a negative value means no cap.
            maxBytes = durationMillis > 0 ? durationMillis * BYTES_PER_SEC / 1000 : Long.MAX_VALUE;
            try {
                openSlice();
            } catch (IOException e) {
                record.release();
                record = null;
                errorListener.onError(ERROR_IO);
                return;
            }
            record.startRecording();
            running = true;
            paused = false;
            thread = new Thread(this::loop, "audio-recorder");
            thread.start();
        }
        // onStart runs after the lock is released, while the loop thread is already reading.
        recordListener.onStart();
    }

    /**
     * Pausing only sets a flag: the loop keeps reading the microphone and drops what it reads, so
     * nothing is written or counted until start clears the flag.
     */
    public void pause() {
        if (running && !paused) {
            paused = true;
            recordListener.onPause();
        }
    }

    public void stop() {
        Thread t;
        synchronized (lock) {
            if (!running) {
                return;
            }
            running = false;
            t = thread;
        }
        // The loop calls stop itself when the byte cap is reached, and joining its own thread
        // would never return, so the join is skipped there.
        if (t != Thread.currentThread()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Runs after the join, so the loop has normally finished before the device is released and
        // the last slice is handed over.
        synchronized (lock) {
            record.stop();
            record.release();
            record = null;
            closeSlice();
        }
        recordListener.onStop();
    }

    /** Closes the current file as a finished slice and goes on in a new one. */
    public void slice() {
        synchronized (lock) {
            if (!running) {
                return;
            }
            closeSlice();
            try {
                openSlice();
            } catch (IOException e) {
                running = false;
                errorListener.onError(ERROR_IO);
            }
        }
    }

    private void loop() {
        byte[] buf = new byte[CHUNK];
        long begin = System.currentTimeMillis();
        long readBytes = 0;
        int lastSecond = 0;
        while (running && totalBytes < maxBytes) {
            int n = record.read(buf, 0, buf.length);
            // A paused read is discarded at once; a failed or empty read backs off 20 ms before
            // trying again.
            if (paused || n <= 0) {
                sleep(n <= 0 ? 20 : 0);
                continue;
            }
            readBytes += n;
            // Writing and counting under the lock keeps them from interleaving with slice(), which
            // closes and replaces out from another thread.
            synchronized (lock) {
                if (out == null) {
                    break;
                }
                try {
                    out.write(buf, 0, n);
                } catch (IOException e) {
                    running = false;
                    errorListener.onError(ERROR_IO);
                    return;
                }
                sliceBytes += n;
                totalBytes += n;
            }
            // Whole seconds recorded, with paused time excluded: 64000 bytes gives 2, and the
            // listener is called only when the value changes.
            int second = (int) (totalBytes / BYTES_PER_SEC);
            if (second != lastSecond) {
                lastSecond = second;
                durationListener.onTimeTick(second);
            }
            // With sliceMillis at 60000, the slice rolls once sliceBytes reaches 1920000; slice()
            // is called outside the lock block and takes the lock itself.
            if (sliceBytes * 1000 / BYTES_PER_SEC >= sliceMillis) {
                slice();
            }
            // A real microphone blocks in read; keep to real time where a source answers at once.
            sleep(readBytes * 1000 / BYTES_PER_SEC - (System.currentTimeMillis() - begin));
        }
        // Reaching the byte cap leaves running true, so the loop stops the recording itself and
        // delivers the final slice.
        if (running) {
            stop();
        }
    }

    private void openSlice() throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        sliceStart = System.currentTimeMillis();
        sliceFile = new File(dir, "audio_" + orderId + "_" + sliceStart + ".pcm");
        out = new FileOutputStream(sliceFile);
        sliceBytes = 0;
    }

    private void closeSlice() {
        try {
            out.close();
        } catch (IOException ignored) {
        }
        out = null;
        // The duration is in whole seconds, truncated, so 50000 bytes reports 1. A close error is
        // ignored and the slice is still reported.
        sliceListener.onSlice(new RecordResult(sliceFile.getName(), sliceFile.getAbsolutePath(),
                (int) (sliceBytes / BYTES_PER_SEC), sliceFile.length(), sliceStart,
                System.currentTimeMillis(), orderId));
    }

    private static void sleep(long ms) {
        // Zero or negative waits return at once, and an interrupt is flagged again rather than
        // thrown.
        if (ms <= 0) {
            return;
        }
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

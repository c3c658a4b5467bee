package com.didi.sdk.audiorecorder.service.multiprocess.proxy;

import java.io.ByteArrayOutputStream;

/**
 * Holds the spoken-prompt audio being played, the reference the recorder subtracts as echo.
 * In-process: a bounded buffer of the latest packets.
 */
public final class AudioRecordProxy {
    private static final AudioRecordProxy instance = new AudioRecordProxy();
    private static final int MAX_BYTES = 64 * 1024;

    private ByteArrayOutputStream buffer;

    public static AudioRecordProxy getInstance() {
        return instance;
    }

    public synchronized void init() {
        if (buffer == null) {
            buffer = new ByteArrayOutputStream();
        }
    }

    public synchronized void write(byte[] data, int offset, int len) {
        if (buffer == null) {
            return;
        }
        if (buffer.size() + len > MAX_BYTES) {
            buffer.reset();
        }
        buffer.write(data, offset, len);
    }

    /** The reference audio written since the last clear. */
    public synchronized byte[] read() {
        return buffer == null ? new byte[0] : buffer.toByteArray();
    }

    public synchronized void clear() {
        if (buffer != null) {
            buffer.reset();
        }
    }

    public synchronized void release() {
        buffer = null;
    }
}

package com.didi.sdk.business.api;

import com.didi.sdk.foundation.tts.engine.TtsPlayer;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Speaks voice data (UTF-8 text) through the device's engine ({@link TtsPlayer}); each play is a
 * task with its own id. A high-priority task stops what is being spoken first.
 */
public final class TTService {

    private static final TTService instance = new TTService();

    private final AtomicInteger nextTaskId = new AtomicInteger(1);

    public static TTService getInstance() {
        return instance;
    }

    /** The task id, or -1 when the engine refused the text. */
    public int play(byte[] voiceData, @TTServiceProvider.Priority int priority,
                    TTServiceProvider.Listener listener, String msgId, String extInfo) {
        int taskId = nextTaskId.getAndIncrement();
        if (priority == TTServiceProvider.P_HIGH) {
            TtsPlayer.INSTANCE.cancel(taskId);
        }
        ApiLogger.getInstance().debug("TTService play " + msgId + " task " + taskId);
        boolean ok = TtsPlayer.INSTANCE.play(new String(voiceData, StandardCharsets.UTF_8), taskId,
                new TtsPlayer.Listener() {
                    @Override
                    public void onNewSegmentComplete(int id) {
                        listener.onComplete(id);
                    }

                    @Override
                    public void onSegmentError(int id) {
                        listener.onError(id);
                    }

                    @Override
                    public void onTTSPlayerError(int id) {
                        listener.onError(id);
                    }
                });
        return ok ? taskId : -1;
    }

    public void cancel(int taskId) {
        TtsPlayer.INSTANCE.cancel(taskId);
    }
}

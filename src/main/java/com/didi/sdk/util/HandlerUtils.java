package com.didi.sdk.util;

import com.didi.sdk.tools.utils.TaskExecutor;

/**
 * Main-thread posting under the name the map helpers use; the work is done by TaskExecutor.
 */
public class HandlerUtils {

    public static void postDelayed(Runnable task, long delayMillis) {
        TaskExecutor.postDelayed(task, delayMillis);
    }
}

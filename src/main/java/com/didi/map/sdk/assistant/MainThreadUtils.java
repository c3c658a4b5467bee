/*
 * Sends Runnables to the Android main thread through one shared Handler bound to the main Looper.
 * Callers can run a task at once if already on that thread, queue it, delay it, or tag a delayed
 * message with a what code so removeMainMessages can cancel it later.
 */
package com.didi.map.sdk.assistant;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Looper getLooper() {
        return mainHandler.getLooper();
    }

    public static void runOnMainThread(Runnable task) {
        if (task != null) {
            // Runs synchronously when the caller is already on the main looper, so it can run
            // ahead of tasks queued earlier.
            if (Looper.myLooper() == mainHandler.getLooper()) {
                task.run();
            } else {
                mainHandler.post(task);
            }
        }
    }

    public static void postToMainThread(Runnable task) {
        if (task != null) {
            mainHandler.post(task);
        }
    }

    public static void postMainDelayed(Runnable task, long delayMillis) {
        // A null task or a negative delay is dropped silently, and a delay of 0 still queues the
        // task.
        if (task != null && delayMillis >= 0) {
            mainHandler.postDelayed(task, delayMillis);
        }
    }

    public static void postMainDelayedWithWhat(int what, Runnable task, long delayMillis) {
        if (task != null && delayMillis >= 0) {
            // Because the message carries the task as its callback, the Handler runs the task, and
            // what serves only to match removeMainMessages.
            Message msg = Message.obtain(mainHandler, task);
            msg.what = what;
            mainHandler.sendMessageDelayed(msg, delayMillis);
        }
    }

    public static void removeMainCallbacks(Runnable task) {
        mainHandler.removeCallbacks(task);
    }

    public static void removeMainMessages(int what) {
        mainHandler.removeMessages(what);
    }
}

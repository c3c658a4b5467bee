/*
 * Runs tasks on two lazily created shared pools: one with a single thread, so tasks run one at a
 * time in submission order, and a cached pool that grows as needed.
 */
package com.sdk.address.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorUtils {

    private static volatile ExecutorService singleThreadExecutor;
    private static volatile ExecutorService cachedThreadExecutor;


    public static void executeOnSingleThread(Runnable task) {
        // A pool that was shut down is replaced on the next call, so the task is run and not
        // rejected.
        if (singleThreadExecutor == null || singleThreadExecutor.isShutdown() || singleThreadExecutor.isTerminated()) {
            singleThreadExecutor = Executors.newFixedThreadPool(1, Executors.defaultThreadFactory());
        }
        singleThreadExecutor.execute(task);
    }



    public static void executeOnCachedThread(Runnable task) {
        if (cachedThreadExecutor == null || cachedThreadExecutor.isShutdown() || cachedThreadExecutor.isTerminated()) {
            cachedThreadExecutor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
        }
        cachedThreadExecutor.execute(task);
    }

}

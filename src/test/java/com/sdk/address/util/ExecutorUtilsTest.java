/*
 * Checks that executeOnSingleThread runs tasks in submission order on one thread. A task that
 * sleeps 100 ms still finishes before the next one starts, and both tasks see the same thread
 * name.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecutorUtilsTest {

    @Test
    public void singleThreadTasksRunOneAfterAnotherOnOneWorker() throws Exception {
        // Written from the worker thread and read by the test thread.
        List<String> seen = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        ExecutorUtils.executeOnSingleThread(() -> {
            sleep();
            seen.add("a " + Thread.currentThread().getName());
        });
        ExecutorUtils.executeOnSingleThread(() -> {
            seen.add("b " + Thread.currentThread().getName());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(2, seen.size());
        assertTrue(seen.get(0).startsWith("a "));
        // substring(2) drops the "a " or "b " prefix, leaving only the thread names to compare.
        assertEquals(seen.get(0).substring(2), seen.get(1).substring(2));
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException ignored) {
        }
    }
}

/*
 * One static helper that shortens a caller's queue in place.
 */
package com.didichuxing.tracklib.util;

import java.util.Queue;

/**
 * 按容量裁剪先进先出队列
 */
public class QueueTrimmer {

    /**
     * 从队头(最旧的数据)开始移除, 直到队列大小不超过capacity
     */
    public static <T> void trim(Queue<T> queue, long capacity) {
        // Stops early when poll yields null; a capacity of zero or below empties the queue.
        while (queue.size() > capacity && queue.poll() != null) {
        }
    }
}

/*
 * Keeps a bounded first-in-first-out cache of timestamped records on a ConcurrentLinkedQueue. add
 * checks each record against the last accepted one, held in latest, for a minimum gap and a
 * repeated timestamp, then queues it and hands the queue to QueueTrimmer with the capacity.
 * Readers take copies, or remove everything with drain. drain and clear empty the queue but keep
 * latest, so later adds are still filtered against the last record accepted before them.
 */
package com.didichuxing.tracklib.security;

import com.didichuxing.tracklib.model.TimedRecord;
import com.didichuxing.tracklib.util.QueueTrimmer;
import com.didichuxing.tracklib.util.TrackLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 基于并发队列的泛型缓存collection，适用于先进先出的列队缓存
 *
 * @param <T> 需要缓存的数据类型，需继承TimedRecord
 */
public class CacheCollection<T extends TimedRecord> {

    private static final String TAG = "CacheCollection";

    private T latest;
    private Queue<T> queue;
    /** 缓存队列容量 */
    private long capacity;
    /** 时间差间隔(ms), 缓存时如该数据与最新缓存数据的时间差大于0且小于此值,则将其抛弃,否则缓存 */
    private long minIntervalMillis;
    /** 是否允许重复时间戳 */
    private boolean allowDuplicateTimestamps;

    /**
     * The minimum gap starts at 0, which turns the interval check off until setMinIntervalMillis
     * sets a positive value.
     */
    public CacheCollection(long capacity, boolean allowDuplicateTimestamps) {
        this.queue = new ConcurrentLinkedQueue<>();
        this.minIntervalMillis = 0L;
        this.allowDuplicateTimestamps = true;
        this.capacity = capacity;
        this.allowDuplicateTimestamps = allowDuplicateTimestamps;
    }

    public CacheCollection(long capacity) {
        this(capacity, true);
    }

    /**
     * 添加数据实体(不允许重复时间戳时,如与最新记录时间戳相同,则抛弃)
     */
    public void add(T t) {
        if (t != null && isIntervalSatisfied(t) && isDistinct(t)) {
            queue.add(t);
            QueueTrimmer.trim(queue, this.capacity);
            // Updated only after a record is queued, so a rejected record never becomes the
            // reference for the next check.
            latest = t;
        }
    }

    /**
     * 与最新数据实体比较时间戳
     *
     * @param t 待判定实体
     * @return true: 允许重复时间戳、时间戳不同或为第一条记录; false: 时间戳相同忽略之.
     */
    private boolean isDistinct(T t) {
        // Example with duplicates disallowed and latest at 1000: a new record at 1000 is dropped,
        // one at 999 or 1001 is kept.
        return allowDuplicateTimestamps || latest == null || t.getTimeStamp() != latest.getTimeStamp();
    }

    /**
     * 判断待加入数据与最新数据是否满足最小间隔时间
     *
     * @param t 待加入数据
     * @return true: 满足; false: 不满足
     */
    private boolean isIntervalSatisfied(T t) {
        if (minIntervalMillis > 0 && latest != null) {
            long interval = t.getTimeStamp() - latest.getTimeStamp();
            // Only a gap strictly between 0 and the minimum is rejected: with a 500 ms minimum and
            // latest at 1000, 1200 is dropped, 1500 is kept, and 1000 or 800 pass here, leaving
            // equal timestamps to isDistinct.
            return !(interval > 0 && interval < minIntervalMillis);
        }
        return true;
    }

    /**
     * 设置是否允许重复时间戳
     */
    public void setAllowDuplicateTimestamps(boolean allowDuplicateTimestamps) {
        this.allowDuplicateTimestamps = allowDuplicateTimestamps;
    }

    /**
     * 获取队列中的数据
     *
     * @return 数据列表
     */
    public List<T> getRecords() {
        return new ArrayList<>(queue);
    }

    /**
     * 取出队列所有数据
     *
     * @return 数据列表
     */
    public List<T> drain() {
        List<T> ts = new LinkedList<>();
        T t;
        // Polling one by one means a record added meanwhile is either returned here or left
        // queued, never lost between a copy and a clear.
        while ((t = queue.poll()) != null) {
            ts.add(t);
        }
        return ts;
    }

    /**
     * 清空数据缓存
     */
    public void clear() {
        queue.clear();
    }

    public long getCapacity() {
        return capacity;
    }

    /**
     * 设置collection容量大小
     */
    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    /**
     * 判断队列是否为空
     */
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    /**
     * 获取队列大小
     */
    public int size() {
        return queue.size();
    }

    public T peek() {
        return queue.peek();
    }

    public void setMinIntervalMillis(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public T getLatest() {
        return latest;
    }

    public boolean isStale(long thresholdMillis) {
        T t = peek();
        // Ages the head, which is the oldest record; an empty queue gives false.
        return t != null && System.currentTimeMillis() - t.getTimeStamp() >= thresholdMillis;
    }


    /**
     * 返回[startMillis, endMillis)时间段内的数据
     *
     * @param startMillis 起始时间戳
     * @param endMillis 结束时间戳
     * @return 时间段内的数据集合
     */
    public List<T> getRecordsBetween(long startMillis, long endMillis) {
        TrackLog.d("[CacheCollection] startMillis: "
                + startMillis + " endMillis: "
                + endMillis + " size: " + queue.size());
        List<T> ts = new LinkedList<>();
        // Zero or negative bounds, or an end not after the start, return an empty list.
        if (startMillis > 0 && endMillis > 0 && endMillis > startMillis) {
            for (T t : queue) {
                // Half-open: from 1000 to 2000, a record at 1000 is kept and one at 2000 is not.
                if (t.getTimeStamp() >= startMillis && t.getTimeStamp() < endMillis) {
                    ts.add(t);
                }
            }
        }
        return ts;
    }

    /**
     * 获取队列最新的n条数据
     *
     * @param lastN 队列最新的数据个数
     * @return 最新的n个数据
     */
    public List<T> getLastRecords(int lastN) {
        List<T> ts = new ArrayList<>(lastN);
        // Skips the first size minus lastN records: size 5 and lastN 2 give 3, so the 4th and 5th
        // come back; a lastN above size returns all, and a negative lastN makes the ArrayList
        // constructor throw.
        int startIndex = queue.size() - lastN;
        if (startIndex < 0) {
            startIndex = 0;
        }
        int i = 0;
        for (T t : queue) {
            if (++i > startIndex) {
                ts.add(t);
            }
        }
        return ts;
    }

    public long getMinIntervalMillis() {
        return minIntervalMillis;
    }
}

package com.didichuxing.tracklib.model;

/**
 * 带时间戳的记录(如定位、传感器数据), 是CacheCollection缓存的数据类型
 */
public interface TimedRecord {

    /**
     * @return 记录时间戳(ms)
     */
    long getTimeStamp();
}

/*
 * Public entry point for performance reporting: each static method forwards its arguments
 * unchanged to the same-named static method on LaunchMonitor, which does all the work.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchMonitor;

import java.util.Map;

/**
 * 性能测试开放api
 */
public class Performance {


    /**
     * 接收来自各方的上报调用
     */
    public static void report(Map<String, Object> detail) {
        LaunchMonitor.report(detail);
    }


    public static void reportLaunch(Map<String, Object> detail) {
        LaunchMonitor.reportLaunch(detail);

    }

    /**
     * 初始化各类启动时间
     */
    public static void recordTime(String key, long startTime) {
        LaunchMonitor.recordTime(key, startTime);

    }

}

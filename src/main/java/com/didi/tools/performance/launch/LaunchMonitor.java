/*
 * recordTime keeps stage start times in a shared concurrent map, and reportLaunch reads them
 * without clearing them. report sends a page event as given. reportLaunch builds an enriched copy
 * of detail, tracks it and hands it to UploadManager.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.ReportKeys;
import com.didi.tools.performance.scheme.UploadManager;
import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 启动耗时统计：记录各阶段开始时间，页面上报为 tech_dagger_page，启动上报为 tech_dagger_launch
 * （带各阶段耗时、总耗时与启动方式名称），并交给 UploadManager 上传。
 */
public final class LaunchMonitor {

    private static final Map<String, Long> START_TIMES = new ConcurrentHashMap<>();

    private LaunchMonitor() {
    }

    public static void recordTime(String key, long startTime) {
        START_TIMES.put(key, startTime);
    }

    public static void report(Map<String, Object> detail) {
        Omega.trackEvent(ReportKeys.TECH_DAGGER_PAGE, detail);
    }

    public static void reportLaunch(Map<String, Object> detail) {
        // Every duration is measured to this one instant: starts of 1000 and 1500 at now 2000 give
        // 1000 and 500, and a total of 1000 from the earliest. With no stages the total is 0.
        long now = System.currentTimeMillis();
        long first = now;
        Map<String, Object> stages = new HashMap<>();
        for (Map.Entry<String, Long> stage : START_TIMES.entrySet()) {
            stages.put(stage.getKey(), now - stage.getValue());
            first = Math.min(first, stage.getValue());
        }
        // Copies detail so the caller's map stays unchanged; any STAGES or TOTAL_COST keys it
        // holds are overwritten.
        Map<String, Object> launch = new HashMap<>(detail);
        launch.put(ReportKeys.STAGES, stages);
        launch.put(ReportKeys.TOTAL_COST, now - first);
        Object mode = detail.get(ReportKeys.LAUNCH_MODE);
        // Only an Integer mode gets a name; a mode of any other type is left without one.
        if (mode instanceof Integer) {
            launch.put(ReportKeys.LAUNCH_MODE_NAME, ReportKeys.getLaunchModeName((Integer) mode));
        }
        Omega.trackEvent(ReportKeys.TECH_DAGGER_LAUNCH, launch);
        UploadManager.getInstance().upload(new StartUploadModel(launch));
    }
}

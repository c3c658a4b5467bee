/*
 * Default upload endpoint and the tag attached to every scheme log line.
 */
package com.didi.tools.performance.scheme;

public class UploadConfig {
    public static final String UPLOAD_URL = "http://mcloud.intra.example/ct/launch_time/update_result";

    public static final String START_TIME_KEY = "start_time";
}

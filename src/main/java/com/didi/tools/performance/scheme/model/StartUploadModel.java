/*
 * Holds the launch report map by reference, without copying, so later changes to that map show in
 * toString.
 */
package com.didi.tools.performance.scheme.model;

import java.util.Map;

/**
 * 上传的启动信息：启动上报的全部字段。
 */
public class StartUploadModel {

    private final Map<String, Object> launch;

    public StartUploadModel(Map<String, Object> launch) {
        this.launch = launch;
    }

    @Override
    public String toString() {
        return "StartUploadModel" + launch;
    }
}

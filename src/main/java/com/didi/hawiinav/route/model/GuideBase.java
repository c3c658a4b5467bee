/*
 * Subclasses define the whole stream layout of a guide record; key starts as an empty string
 * rather than null, and code starts at zero.
 */
package com.didi.hawiinav.route.model;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * 导航引导数据基类：code 与 key 标识一条引导，子类负责读写自身。
 */
public abstract class GuideBase {
    public int code;
    public String key = "";

    public abstract void readFrom(DataInputStream in) throws Exception;

    public abstract void writeTo(DataOutputStream out) throws Exception;
}

// Stand-in for the device-security SDK's entry (com.didi.security.wireless.adapter.SecurityWrapper):
// it collects and sends nothing. It keeps the mode and callback it was set up with and records each
// report in order (getReports(), "name:content"); encrypt hands its input back unchanged.
package com.didi.security.wireless.adapter;

import android.app.Application;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SecurityWrapper {

    public enum uMode { COM, UNCOM }

    private static final List<String> reports = new CopyOnWriteArrayList<>();
    private static volatile uMode mode;
    private static volatile SecurityCallback callback;

    private SecurityWrapper() {
    }

    public static void init(Application app, uMode m) {
        mode = m;
    }

    public static void setCallback(Application app, SecurityCallback cb) {
        callback = cb;
        cb.onInit(0);
    }

    public static void reportEvent(String name, String content) {
        reports.add(name + ":" + content);
    }

    public static void start() {
        reports.add("start");
    }

    public static void report(String tag) {
        reports.add("report:" + tag);
    }

    public static void reportTouch(MotionEvent event) {
        reports.add("touch:" + event.getActionMasked());
    }

    public static String encrypt(String content) {
        return content;
    }

    public static uMode getMode() {
        return mode;
    }

    public static SecurityCallback getCallback() {
        return callback;
    }

    public static List<String> getReports() {
        return reports;
    }

    public static void reset() {
        reports.clear();
        mode = null;
        callback = null;
    }
}

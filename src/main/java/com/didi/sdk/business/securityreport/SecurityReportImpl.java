/*
 * Implements SecurityReport by forwarding each call to SecurityReportHelper's static methods. init
 * takes the Application and debug flag out of SecurityConfig, and the report and encrypt methods
 * pass their argument through. getCallback returns a Callback whose start, report and reportTouch
 * forward the same way. Because the helper keeps no fields, every instance drives the same SDK
 * state.
 */
package com.didi.sdk.business.securityreport;

import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityConfig;
import com.didi.sdk.business.api.SecurityReport;
import com.didichuxing.foundation.register.annotation.ListenerAutoRegister;

@ListenerAutoRegister(value = SecurityReport.class)
public class SecurityReportImpl implements SecurityReport {

    /**
     * Created once in the constructor, so getCallback returns the same object on every call.
     */
    private final Callback callback;

    public SecurityReportImpl() {
        callback = new SecurityReportCallback();
    }

    @Override
    public void init(SecurityConfig config) {
        // config must be non-null, or a NullPointerException is thrown here before the helper
        // runs.
        SecurityReportHelper.init(config.getApplication(), config.isDebug());
    }

    @Override
    public void reportGrabOrderJoin(String eventData) {
        SecurityReportHelper.reportGrabOrderJoin(eventData);
    }

    @Override
    public void reportGrabOrder(String eventData) {
        SecurityReportHelper.reportGrabOrder(eventData);
    }

    @Override
    public void reportRefuseOrder(String eventData) {
        SecurityReportHelper.reportRefuseOrder(eventData);
    }

    @Override
    public void reportSpeedOrder(String eventData) {
        SecurityReportHelper.reportSpeedOrder(eventData);
    }

    @Override
    public void reportStartCharge(String eventData) {
        SecurityReportHelper.reportStartCharge(eventData);
    }

    @Override
    public void reportStopCharge(String eventData) {
        SecurityReportHelper.reportStopCharge(eventData);
    }

    @Override
    public String encrypt(String data) {
        return SecurityReportHelper.encrypt(data);
    }

    @Override
    public Callback getCallback() {
        return callback;
    }

    /**
     * Static nested class, so it holds no reference to the outer instance.
     */
    static class SecurityReportCallback implements Callback {

        @Override
        public void start() {
            SecurityReportHelper.start();
        }

        @Override
        public void report(String tag) {
            SecurityReportHelper.report(tag);
        }

        @Override
        public void reportTouch(MotionEvent event) {
            SecurityReportHelper.reportTouch(event);
        }
    }
}

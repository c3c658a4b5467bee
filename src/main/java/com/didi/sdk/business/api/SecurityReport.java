package com.didi.sdk.business.api;

import android.view.MotionEvent;

/**
 * Security risk reporting: the device-security SDK set up with the signed-in user, the order and
 * charge events it is told about, touch and page reports, and encryption. Looked up through
 * META-INF/services/com.didi.sdk.business.api.SecurityReport.
 */
public interface SecurityReport {

    void init(SecurityConfig config);

    void reportGrabOrderJoin(String eventData);

    void reportGrabOrder(String eventData);

    void reportRefuseOrder(String eventData);

    void reportSpeedOrder(String eventData);

    void reportStartCharge(String eventData);

    void reportStopCharge(String eventData);

    String encrypt(String data);

    Callback getCallback();

    interface Callback {
        void start();

        void report(String tag);

        void reportTouch(MotionEvent event);
    }
}

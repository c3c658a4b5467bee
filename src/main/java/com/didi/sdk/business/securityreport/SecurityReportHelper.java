/*
 * Static façade over SecurityWrapper. init starts the SDK in a mode chosen by the debug flag and
 * registers a callback that reads phone, uid and ticket from UserInfo. Each of the six report
 * methods sends the caller's content under its own fixed event name. start, report, reportTouch
 * and encrypt pass straight through. The class keeps no state of its own, so all state lives
 * inside the SDK.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.ApiLogger;
import com.didi.sdk.business.api.UserInfo;
import com.didi.security.wireless.adapter.SecurityCallback;
import com.didi.security.wireless.adapter.SecurityWrapper;

public class SecurityReportHelper {

    private static final String LOG_TAG = "SecurityReportHelper -> ";

    private static final String EVENT_GRAB_ORDER = "event_grab_order";

    private static final String EVENT_GRAB_ORDER_JOIN = "event_grab_order_join";

    private static final String EVENT_REFUSE_ORDER = "event_refuse_order";

    private static final String EVENT_SPEED_ORDER = "event_speed_order";

    private static final String EVENT_START_CHARGE = "event_start_charge";

    private static final String EVENT_STOP_CHARGE = "event_stop_charge";

    /**
     * An Exception thrown during setup is logged through ApiLogger and swallowed, so the caller
     * gets no sign that setup failed.
     */
    public static void init(Application application, boolean isDebug) {
        try{
            // Debug selects uMode.COM and anything else uMode.UNCOM; for example, isDebug false
            // gives UNCOM.
            SecurityWrapper.init(application, isDebug ? SecurityWrapper.uMode.COM : SecurityWrapper.uMode.UNCOM);
            // Supplies the current user's data to the security SDK
            SecurityWrapper.setCallback(application, new SecurityCallback() {
                @Override
                public String getPhone() {
                    // Reads the UserInfo singleton on every call, so the SDK gets the phone number
                    // at the time of the request, not at init.
                    return UserInfo.getInstance().getPhone();
                }

                @Override
                public String getUid() {
                    return UserInfo.getInstance().getUid();
                }

                @Override
                public String getTicket() {
                    return UserInfo.getInstance().getTicket();
                }

                @Override
                public void onInit(int i) {

                }
            });
        }catch (Exception e){
            ApiLogger.getInstance().error(LOG_TAG, "Initialize security SDK error", e);
        }
    }

    /**
     * Sends the content unchanged under event_grab_order_join. There is no try here, unlike in
     * init, so an exception from the wrapper reaches the caller.
     */
    public static void reportGrabOrderJoin(String eventContent){
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER_JOIN, eventContent);
    }

    public static void reportGrabOrder(String eventContent){
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER, eventContent);
    }

    public static void reportRefuseOrder(String eventContent){
        SecurityWrapper.reportEvent(EVENT_REFUSE_ORDER, eventContent);
    }

    public static void reportSpeedOrder(String eventContent){
        SecurityWrapper.reportEvent(EVENT_SPEED_ORDER, eventContent);
    }

    public static void reportStartCharge(String eventContent){
        SecurityWrapper.reportEvent(EVENT_START_CHARGE, eventContent);
    }

    public static void reportStopCharge(String eventContent){
        SecurityWrapper.reportEvent(EVENT_STOP_CHARGE, eventContent);
    }

    /**
     * Plain delegation that adds no checks, catching or logging.
     */
    public static void start(){
        SecurityWrapper.start();
    }

    public static void report(String html){
        SecurityWrapper.report(html);
    }

    public static void reportTouch(MotionEvent event){
        SecurityWrapper.reportTouch(event);
    }

    public static String encrypt(String content){
        return SecurityWrapper.encrypt(content);
    }
}

// Stand-in for the device-security SDK's callback (com.didi.security.wireless.adapter): how the
// SDK asks the app for the signed-in user's phone, uid and ticket, and tells it init finished.
package com.didi.security.wireless.adapter;

public interface SecurityCallback {
    String getPhone();

    String getUid();

    String getTicket();

    void onInit(int code);
}

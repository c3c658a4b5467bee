package com.didi.sdk.business.api;

/**
 * What the web container asks of the app: the driver's mode settings and online state.
 */
public interface WebServiceInitConfig {

    ModeSettingService getModeSettingService();

    OnlineService getOnlineService();

    interface ModeSettingService {
    }

    interface OnlineService {
        boolean isOnline();
    }
}

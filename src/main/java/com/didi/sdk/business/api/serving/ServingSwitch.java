package com.didi.sdk.business.api.serving;

/**
 * Whether the serving part is switched on (the driver has an order in service).
 */
public final class ServingSwitch {

    private static final ServingSwitch instance = new ServingSwitch();

    private volatile boolean enabled;

    public static ServingSwitch getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

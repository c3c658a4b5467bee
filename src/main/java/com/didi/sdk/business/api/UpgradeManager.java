package com.didi.sdk.business.api;

import com.didi.sdk.business.api.upgrade.UpgradeConfig;

/**
 * Holds what the upgrade check reads from the app.
 */
public final class UpgradeManager {

    private static final UpgradeManager instance = new UpgradeManager();

    private volatile UpgradeConfig appInfoProvider;

    public static UpgradeManager getInstance() {
        return instance;
    }

    public UpgradeConfig getAppInfoProvider() {
        return appInfoProvider;
    }

    public void setAppInfoProvider(UpgradeConfig appInfoProvider) {
        this.appInfoProvider = appInfoProvider;
    }
}

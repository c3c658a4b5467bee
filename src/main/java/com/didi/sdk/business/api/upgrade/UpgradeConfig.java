package com.didi.sdk.business.api.upgrade;

/**
 * What the upgrade check needs from the app. An app may register one under
 * META-INF/services/com.didi.sdk.business.api.upgrade.UpgradeConfig.
 */
public interface UpgradeConfig {

    /**
     * The upgrade server's base address.
     */
    String getHost();
}

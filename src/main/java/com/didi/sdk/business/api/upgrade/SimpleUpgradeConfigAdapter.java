package com.didi.sdk.business.api.upgrade;

/**
 * An {@link UpgradeConfig} with defaults, to override in part.
 */
public class SimpleUpgradeConfigAdapter implements UpgradeConfig {

    @Override
    public String getHost() {
        return "";
    }
}

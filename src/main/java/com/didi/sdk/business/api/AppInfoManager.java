package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.business.api.upgrade.UpgradeConfig;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Finds the upgrade config the app registers under META-INF/services.
 */
public final class AppInfoManager {

    private static final AppInfoManager instance = new AppInfoManager();

    public static AppInfoManager getInstance() {
        return instance;
    }

    /**
     * The first registered {@link UpgradeConfig}, or null when the app registers none.
     */
    public UpgradeConfig getProvider(Context context) {
        Iterator<UpgradeConfig> it = ServiceLoader.load(UpgradeConfig.class, context.getClassLoader()).iterator();
        return it.hasNext() ? it.next() : null;
    }
}

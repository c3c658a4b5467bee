/*
 * Static slot for one ExtraProvider; null until setProvider is called, and each later set replaces
 * it.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.callback.listener.ExtraProvider;

public class ExtraProviderHolder {
    private static ExtraProvider provider;

    public static ExtraProvider getProvider() {
        return provider;
    }

    public static void setProvider(ExtraProvider mProvider) {
        provider = mProvider;
    }
}

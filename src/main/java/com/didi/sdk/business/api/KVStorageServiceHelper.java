package com.didi.sdk.business.api;

/** Another name for {@link KVStorageManager}. */
public final class KVStorageServiceHelper {

    public static KVStorageManager getProvider() {
        return KVStorageManager.getInstance();
    }
}

package com.didi.sdk.business.api;

/** Another name for {@link KVStorageManager}. */
public final class StorageFactory {

    public static KVStorageManager getInstance() {
        return KVStorageManager.getInstance();
    }
}

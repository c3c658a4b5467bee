/*
 * Hands out key-value stores backed by SharedPreferences files in the app context; getInstance and
 * get return the same eager singleton. Each getStorage call wraps a new KVStorage around the file
 * of that name, so wrappers made for one name share their data.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

import context.AppContext;

/**
 * Named key-value stores, each one the SharedPreferences file of that name in the app context.
 * KVStorageServiceHelper, StorageProviderFactory and StorageFactory hand out this same manager.
 */
public final class KVStorageManager {

    private static final KVStorageManager instance = new KVStorageManager();

    private KVStorageManager() {
    }

    public static KVStorageManager getInstance() {
        return instance;
    }

    public static KVStorageManager get() {
        return instance;
    }

    public KVStorage getStorage(String name) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return new KVStorage(AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static final class KVStorage {
        private final SharedPreferences sp;

        KVStorage(SharedPreferences sp) {
            this.sp = sp;
        }

        public boolean getBoolean(String key, boolean def) {
            return sp.getBoolean(key, def);
        }

        public void putBoolean(String key, boolean value) {
            // apply writes to disk in the background and returns at once; a read made right after
            // already sees the new value in memory.
            sp.edit().putBoolean(key, value).apply();
        }

        /**
         * Same as getBoolean, and put with a boolean matches putBoolean; reading a key stored
         * under another type makes SharedPreferences throw ClassCastException.
         */
        public boolean get(String key, boolean def) {
            return sp.getBoolean(key, def);
        }

        public int get(String key, int def) {
            return sp.getInt(key, def);
        }

        public void put(String key, boolean value) {
            sp.edit().putBoolean(key, value).apply();
        }

        public void put(String key, int value) {
            sp.edit().putInt(key, value).apply();
        }
    }
}

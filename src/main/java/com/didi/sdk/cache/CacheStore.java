/*
 * Declares a string-keyed store of cached byte entries with removal, clearing, an expiry sweep and
 * stale marking; each Entry tests its own expiry and staleness against the wall clock.
 */
package com.didi.sdk.cache;

import java.util.Collections;
import java.util.Map;

public interface CacheStore {
    void put(String key, Entry entry);

    Entry get(String key);

    void remove(String key);

    void clear();

    void evictExpired();

    void setStale(String key, boolean stale);

    class Entry {
        public byte[] data;
        public Map<String, String> headers = Collections.emptyMap();
        public long expiresAt;
        public long staleAt;
        public long createdAt;
        public long lastAccessed;
        public String key;

        /**
         * Strict comparison, so an entry whose expiresAt equals the current millisecond is still
         * live.
         */
        public boolean isExpired() {
            return expiresAt < System.currentTimeMillis();
        }

        public boolean isStale() {
            return staleAt < System.currentTimeMillis();
        }
    }
}

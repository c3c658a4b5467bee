/*
 * Checks the CacheStore.Entry time rules. An entry with no times set counts as both expired and
 * stale. Expiry and staleness are judged separately against the current time, so an entry can be
 * stale yet not expired.
 */
package com.didi.sdk.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CacheStoreEntryTest {

    @Test
    public void entryExpiresAndGoesStaleOnceItsTimesPass() {
        CacheStore.Entry unset = new CacheStore.Entry();
        assertTrue(unset.isExpired());
        assertTrue(unset.isStale());

        CacheStore.Entry fresh = new CacheStore.Entry();
        fresh.expiresAt = System.currentTimeMillis() + 60_000;
        // A stale time one millisecond in the past with an expiry a minute ahead gives the
        // stale-but-not-expired case.
        fresh.staleAt = System.currentTimeMillis() - 1;
        assertFalse(fresh.isExpired());
        assertTrue(fresh.isStale());
    }
}

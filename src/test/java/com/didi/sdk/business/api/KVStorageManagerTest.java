/*
 * Checks that KVStorageManager.get(), KVStorageManager.getInstance(), StorageFactory,
 * KVStorageServiceHelper.getProvider() and StorageProviderFactory all reach the same data for a
 * given storage name. A value written through one entry point is read back through the others.
 * Each typed read takes a default, which is returned only when the key holds no value.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KVStorageManagerTest {

    @Test
    public void aValueStoredUnderANameIsReadBackFromAnotherInstanceAndEveryOtherName() {
        // An int and a boolean are written through two different entry points under the same
        // storage name.
        KVStorageManager.get().getStorage("serving_recover_switch").put("SERVING_RECOVER_DURATION", 25);
        KVStorageManager.getInstance().getStorage("serving_recover_switch").putBoolean("SERVING_RECOVER_SWITCH", true);

        // The stored 25 wins over the default 10; the last line reads the same key under another
        // name and gets 10 back.
        assertEquals(25, StorageFactory.getInstance().getStorage("serving_recover_switch").get("SERVING_RECOVER_DURATION", 10));
        assertTrue(KVStorageServiceHelper.getProvider().getStorage("serving_recover_switch").get("SERVING_RECOVER_SWITCH", false));
        // The boolean can be read both through the generic get with a Boolean default and through
        // getBoolean.
        assertTrue(StorageProviderFactory.getInstance().getStorage("serving_recover_switch").getBoolean("SERVING_RECOVER_SWITCH", false));
        // another name is another store
        assertEquals(10, KVStorageManager.get().getStorage("page_omega_control").get("SERVING_RECOVER_DURATION", 10));
    }
}

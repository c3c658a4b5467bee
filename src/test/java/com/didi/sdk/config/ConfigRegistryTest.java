/*
 * Checks that the ConfigRegistry singleton returns the very ConfigSource set on it, and that names
 * loaded through it come from that source.
 */
package com.didi.sdk.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ConfigRegistryTest {

    @Test
    public void registryHandsOutTheProviderSet() {
        ConfigSource source = () -> new String[]{"a", "b"};
        ConfigRegistry.getInstance().setProvider(source);
        assertSame(source, ConfigRegistry.getInstance().getProvider());
        assertArrayEquals(new String[]{"a", "b"}, ConfigRegistry.getInstance().getProvider().loadNames());
    }
}

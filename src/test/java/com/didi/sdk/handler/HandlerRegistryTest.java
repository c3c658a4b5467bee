/*
 * Checks that the handler registry is a single instance and that setProvider replaces the previous
 * provider rather than keeping the first one.
 */
package com.didi.sdk.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class HandlerRegistryTest {

    @Test
    public void registryHandsOutTheLastProviderSet() {
        HandlerRegistry.getInstance().setProvider(context -> "first");
        HandlerRegistry.getInstance().setProvider(context -> "second");
        assertSame(HandlerRegistry.getInstance(), HandlerRegistry.getInstance());
        // The later provider wins, and its lambda ignores the context, so null is enough.
        assertEquals("second", HandlerRegistry.getInstance().getProvider().getName(null));
    }
}

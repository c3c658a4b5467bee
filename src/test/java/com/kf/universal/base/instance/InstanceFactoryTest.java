/*
 * Checks that InstanceFactory keeps one instance per class, building it even through a private
 * no-argument constructor. After evict, the next call builds a new instance. A class whose only
 * constructor takes an argument gives null instead of an exception.
 */
package com.kf.universal.base.instance;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class InstanceFactoryTest {

    static class Single {
        private Single() {
        }
    }

    static class NeedsArg {
        NeedsArg(String s) {
        }
    }

    @Test
    public void cachesOneInstancePerClassUntilEvicted() {
        Single first = InstanceFactory.getInstance(Single.class);
        assertNotNull(first);
        assertSame(first, InstanceFactory.getInstance(Single.class));
        InstanceFactory.evict(Single.class);
        assertNotSame(first, InstanceFactory.getInstance(Single.class));
        assertNull(InstanceFactory.getInstance(NeedsArg.class));
    }
}

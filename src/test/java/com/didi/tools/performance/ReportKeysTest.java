/*
 * Checks that getLaunchModeName gives a name for each launch mode constant and an empty string for
 * an unknown mode such as 9.
 */
package com.didi.tools.performance;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReportKeysTest {

    @Test
    public void namesEachLaunchModeAndNothingForAnUnknownOne() {
        assertEquals("拉端启动", ReportKeys.getLaunchModeName(ReportKeys.PULL_START_MODE));
        assertEquals("自启动", ReportKeys.getLaunchModeName(ReportKeys.SELF_START_MODE));
        assertEquals("", ReportKeys.getLaunchModeName(9));
    }
}

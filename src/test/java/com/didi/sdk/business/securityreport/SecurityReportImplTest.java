/*
 * Loads the SecurityReport implementation registered with the service loader and signs a user in.
 * It then checks that init puts the wrapper in COM mode and gives it a callback exposing that
 * user's phone, uid and ticket. The refuse-order, stop-charge and page events reach the wrapper as
 * prefixed strings in call order. The report also hands out one callback instance on repeated
 * calls.
 */
package com.didi.sdk.business.securityreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.didi.sdk.business.api.SecurityConfig;
import com.didi.sdk.business.api.SecurityReport;
import com.didi.security.wireless.adapter.SecurityWrapper;
import com.didi.unifylogin.api.LoginApiFacade;
import com.didichuxing.foundation.spi.ServiceLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SecurityReportImplTest {

    /**
     * The wrapper and the login state are static, so both are reset after each test to keep state
     * from carrying into the next one.
     */
    @After
    public void tearDown() {
        SecurityWrapper.reset();
        LoginApiFacade.signOut();
    }

    @Test
    public void registeredReportInitsWithUserAndForwardsEvents() {
        SecurityReport report = ServiceLoader.load(SecurityReport.class).get();
        // The user is signed in before init, and these values come back through the wrapper's
        // callback below.
        LoginApiFacade.signIn("tk", "u1", "13800000000", "tic");

        report.init(new SecurityConfig(RuntimeEnvironment.getApplication(), true));
        report.reportRefuseOrder("{\"oid\":\"1\"}");
        report.reportStopCharge("c");
        report.getCallback().report("page");

        assertEquals(SecurityWrapper.uMode.COM, SecurityWrapper.getMode());
        assertEquals("13800000000", SecurityWrapper.getCallback().getPhone());
        assertEquals("u1", SecurityWrapper.getCallback().getUid());
        assertEquals("tic", SecurityWrapper.getCallback().getTicket());
        // Each event is recorded as its kind, a colon and the raw payload, in the order it was
        // reported.
        assertEquals(Arrays.asList("event_refuse_order:{\"oid\":\"1\"}", "event_stop_charge:c", "report:page"),
                SecurityWrapper.getReports());
        assertSame(report.getCallback(), report.getCallback());
    }
}

/*
 * Robolectric tests of LoginApiFacade sign-in and sign-out. Signing in spreads the token, the user
 * id and the ticket into the DriverSession, DriverInfo, DeviceInfo and TicketManager singletons
 * and notifies login-state listeners. Signing out clears the token and the ticket. A second test
 * checks that FlavorPassportAction.refreshLawUrls passes its list on to LoginApiFacade. These
 * singletons outlive a test, so the @After sign-out resets them for the next one.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.sdk.foundation.passport.sdk.action.FlavorPassportAction;
import com.didi.unifylogin.api.ILoginConfigApi;
import com.didi.unifylogin.api.LoginApiFacade;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {

    @After
    public void signOut() {
        LoginApiFacade.signOut();
    }

    @Test
    public void signInAndOutReachTheListenersAndTheSession() {
        List<Boolean> heard = new ArrayList<>();
        // The listener goes on a singleton and is never removed; it records each state it is told,
        // true for sign-in and false for sign-out.
        DriverInfo.getInstance().addLoginStateChangedListener(heard::add);

        // The first argument becomes the token, the second the driver id, pid and uid, and the
        // fourth the ticket.
        LoginApiFacade.signIn("t1", "u1", "138", "k1");
        assertEquals("t1", DriverSession.getInstance().getToken());
        assertEquals("u1", DriverSession.getInstance().getDriverId());
        assertEquals("u1", DriverInfo.getInstance().getPid());
        assertEquals("u1", DeviceInfo.getInstance().getUid());
        assertEquals("k1", TicketManager.instance.ticket());

        LoginApiFacade.signOut();
        assertNull(DriverSession.getInstance().getToken());
        assertNull(TicketManager.instance.ticket());
        assertEquals(List.of(true, false), heard);
    }

    @Test
    public void lawUrlsGoToTheLoginConfig() {
        List<ILoginConfigApi.Law> laws = Collections.singletonList(new ILoginConfigApi.Law());
        FlavorPassportAction.refreshLawUrls(laws);
        // assertSame requires the facade to keep the very list it was given, not a copy.
        assertSame(laws, LoginApiFacade.getLaws());
    }
}

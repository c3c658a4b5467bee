/*
 * Checks what the app start registers for DmcSdk: a network client and parameter builders that
 * read the login session at each call. A second test compares the common params built with and
 * without session fields for a signed-in driver. Teardown signs out so a session does not carry
 * into other tests.
 */
package com.peltelin.driver.app.third.drn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.didi.sdk.business.api.DmcSdk;
import com.didi.sdk.business.api.ServiceRegistry;
import com.didi.unifylogin.api.LoginApiFacade;
import com.peltelin.driver.app.third.net.NetCommonParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DRNInitHelperTest {

    @After
    public void signOut() {
        LoginApiFacade.signOut();
    }

    /** The app's start registers a DmcSdk whose params are built anew on each call. */
    @Test
    public void appStartRegistersDmcSdkWithTheClientAndLiveCommonParams() {
        DmcSdk.NetConfig net = ServiceRegistry.getInstance().get(DmcSdk.class).getNet();
        assertNotNull(net.getClient());
        assertEquals(0, net.emptyParams().size());
        LoginApiFacade.signIn("t2", "u2", "131", "k2");
        // The sign-in happens after net was fetched yet the new token shows, so commonParams is
        // built on each call rather than captured.
        assertEquals("t2", net.commonParams().get("token"));
        // It is equal to what NetCommonParams builds with the session included, so the registered
        // builder adds nothing of its own.
        assertEquals(NetCommonParams.getCommonParams(true), net.commonParams());
    }

    @Test
    public void commonParamsWithoutSessionLeaveOutTokenTicketAndUid() {
        LoginApiFacade.signIn("t3", "u3", "132", "k3");
        assertFalse(NetCommonParams.getCommonParams(false).containsKey("token"));
        assertFalse(NetCommonParams.getCommonParams(false).containsKey("ticket"));
        assertFalse(NetCommonParams.getCommonParams(false).containsKey("uid"));
        // With the same signed-in session, passing true does give a uid. So the false variant
        // leaves these fields out by choice, not for lack of a session.
        assertEquals("u3", NetCommonParams.getCommonParams(true).get("uid"));
    }
}

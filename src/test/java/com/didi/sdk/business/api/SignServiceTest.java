/*
 * Robolectric tests of SignService.sign, with a ServedHost rule queuing the server's replies and
 * recording requests. The sign helper fills SignParams for protocol doc_7, passes a callback that
 * records which outcome it was told, and waits with ServedHost.await until one is recorded. An
 * agreed protocol is sent as a request and reported as succeed or failed depending on errno. An
 * unagreed one is reported as refused without any request. Each test ends by signing out.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;

import com.didi.unifylogin.api.LoginApiFacade;
import com.peltelin.driver.testing.ServedHost;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SignServiceTest {
    @Rule
    public final ServedHost host = new ServedHost("net.host");

    @After
    public void stop() {
        LoginApiFacade.signOut();
    }

    /** Signs and returns the name of the callback method that was told the outcome. */
    private String sign(boolean agreed) throws InterruptedException {
        PrivacyProtocolServiceProvider.SignParams params = new PrivacyProtocolServiceProvider.SignParams();
        // agAgreed decides whether a request is sent at all; protocolId goes to the server as
        // doc_id.
        params.agAgreed = agreed;
        params.protocolId = "doc_7";
        AtomicReference<String> told = new AtomicReference<>();
        SignService.getInstance().sign(params, new PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback() {
            public void onDialogShown() { told.set("shown"); }
            public void onSignSucceed() { told.set("succeed"); }
            public void onSignFailed() { told.set("failed"); }
            public void onRefused() { told.set("refused"); }
        });
        // Returns as soon as any one of the four callbacks has set a name.
        ServedHost.await(() -> told.get() != null);
        return told.get();
    }

    /** The agreement is signed through SignAgreementBiz with the common params. */
    @Test
    public void agreedProtocolIsSignedOnTheServerWithTheSessionAndReportsSuccess() throws Exception {
        // Signing in first puts token t1 into the request query.
        LoginApiFacade.signIn("t1", "u1", "130", "k1");
        // errno 0 is the reply this test treats as a successful signature.
        host.enqueue("{\"errno\":0,\"errmsg\":\"ok\"}");
        assertEquals("succeed", sign(true));
        HttpUrl sent = host.take().getRequestUrl();
        assertEquals("/dSignAgreement/index", sent.encodedPath());
        // scene comes from the SignService.SCENE constant and app_id from ConfigManager, rather
        // than from SignParams.
        assertEquals(SignService.SCENE, sent.queryParameter("scene"));
        assertEquals("doc_7", sent.queryParameter("doc_id"));
        assertEquals("t1", sent.queryParameter("token"));
        assertEquals(ConfigManager.getInstance().getAppId(), sent.queryParameter("app_id"));
    }

    @Test
    public void serverRefusalReportsFailureAndAnUnagreedProtocolIsNotSent() throws Exception {
        // A non-zero errno, 1001 here, makes sign report onSignFailed.
        host.enqueue("{\"errno\":1001,\"errmsg\":\"no\"}");
        assertEquals("failed", sign(true));
        // Takes the failed request off the queue, so that the wait below can only see a request
        // sent for the unagreed call.
        host.take();
        assertEquals("refused", sign(false));
        // No request arrives within 200 ms, which shows the refusal is decided without contacting
        // the server.
        RecordedRequest none = host.server.takeRequest(200, TimeUnit.MILLISECONDS);
        assertEquals(null, none);
    }
}

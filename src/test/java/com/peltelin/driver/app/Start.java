/*
 * Starts App under Robolectric and prints the state left by startup: logger, API manager, toggle
 * fetch keys, upgrade host, push channel, audio recorder, incoming-call view and bundle host. It
 * then opens LauncherActivity against a ServedHost bound to net.host and prints the text of each
 * home list row. Only /dHomePage gets real data; every other path gets a bare errno 0 reply.
 */
package com.peltelin.driver.app;

import android.app.Application;
import com.didi.sdk.business.api.ApiManager;
import com.didi.sdk.business.api.LogConfigProvider;
import com.didi.sdk.business.api.UpgradeManager;
import com.didi.sdk.business.api.message.ServiceFacade;
import com.didichuxing.apollo.sdk.Apollo;
import com.didi.sdk.business.core.smartcall.api.config.SmartCall;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager;
import context.AppContext;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.peltelin.driver.testing.ServedHost;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: `mvn -B -q test -Dtest=Start` runs App from the manifest under Robolectric and prints what started. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The server the `net.host` setting points at; it serves the home data. */
    @Rule
    public final ServedHost host = new ServedHost("net.host");

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("AppContext: " + AppContext.getContext());
        System.out.println("Logger configured: " + (LogConfigProvider.getInstance().getCachedConfig(app) != null));
        System.out.println("ApiManager context: " + ApiManager.getInstance().getAppContext());
        System.out.println("Toggles fetched with: " + Apollo.getFetchParams().keySet());
        System.out.println("Upgrade host: " + UpgradeManager.getInstance().getAppInfoProvider().getHost());
        System.out.println("Push channel: " + (ServiceFacade.getInstance().getAppInfo() != null ? "ready" : "none")
                + ", connected " + ServiceFacade.getInstance().isConnected() + " (connects on sign-in)");
        System.out.println("Audio recorder ready: " + AudioRecorderManager.getInstance().isInitialized()
                + "; incoming-call view: " + (SmartCall.getInstance().getSmartView() != null)
                + "; bundle server: " + System.getProperty("drn.bundle.host", "(default)"));

        // Set after startup, so only requests from now on, those made by the home screen, get
        // these answers.
        host.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The home page reply has a reward header and a service info block; the rows
                // printed below come from it.
                return new MockResponse().setBody(!request.getPath().startsWith("/dHomePage") ? "{\"errno\":0}"
                        : "{\"errno\":0,\"data\":{\"reward_head\":{\"title\":\"My rewards\",\"jump_text\":\"All\","
                        + "\"jump_url\":\"https://h5.example/reward\"},\"serv_info\":{\"title\":\"Platform rules\","
                        + "\"content\":\"How orders are dispatched\",\"jump_url\":\"https://h5.example/rules\"}}}");
            }
        });
        // Creating the launcher makes the home page request to the served host.
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView list = home.findViewById(com.didi.sdk.business.core.home.R.id.hh_home_list);
        try {
            // The rows are filled after the reply arrives, so the test waits for the first child
            // view.
            ServedHost.await(() -> list.getChildCount() > 0);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and goes on to print whatever rows exist.
            Thread.currentThread().interrupt();
        }
        System.out.println("Home screen (" + home.getClass().getSimpleName() + "), rows from " + host.server.url("/dHomePage") + ":");
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows laid out as child views are printed, with their adapter view type.
            System.out.println("  row " + i + " (view type " + list.getAdapter().getItemViewType(i) + "): " + texts(list.getChildAt(i)));
        }
    }

    /**
     * Collects every TextView's text below the view in depth-first order, each in brackets; a view
     * with no TextView gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "]";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}

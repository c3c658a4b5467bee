package com.peltelin.driver.app;

import android.app.Application;
import com.didi.sdk.business.api.ApiManager;
import com.didi.sdk.business.api.LogConfigProvider;
import com.didi.sdk.business.api.UpgradeManager;
import com.didi.sdk.business.api.message.ServiceFacade;
import com.didichuxing.apollo.sdk.Apollo;
import context.AppContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: `mvn -B -q test -Dtest=Start` runs App from the manifest under Robolectric and prints what started. */
@RunWith(RobolectricTestRunner.class)
public class Start {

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
    }
}

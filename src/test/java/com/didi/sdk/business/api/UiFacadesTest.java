/*
 * Robolectric tests of the UI entry points. ActionRouter opens web links in WebPageActivity, while
 * BrowserNavigator sends other URIs out as ACTION_VIEW. ToastUtil shows a string resource as a
 * toast. DialogHelper shows a DialogInfo through the registered TestDialogFactory.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UiFacadesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void webLinksOpenInTheWebPageOthersAsView() {
        // The link is opened from the Application, a non-activity context; starting an activity
        // from there needs FLAG_ACTIVITY_NEW_TASK, which is why the flag is checked.
        ActionRouter.instance().open(app, "https://h5.example/x?fr=1");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Builds the page from the captured intent itself. The first child of its content view is
        // the WebView, which must have loaded the URL unchanged, query string included.
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, web).setup().get();
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://h5.example/x?fr=1", shadowOf(view).getLastLoadedUrl());

        // A tel: URI is not a web link, so it leaves as ACTION_VIEW with the URI as its data
        // string rather than opening WebPageActivity.
        BrowserNavigator.getInstance().openUrl(app, "tel:10086");
        Intent other = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("tel:10086", other.getDataString());
    }

    @Test
    public void toastShowsTheStringResource() {
        // Takes a resource id; the toast text must equal the string that id resolves to.
        ToastUtil.getInstance().showToast(R.string.app_name);
        assertEquals(app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    }

    /** Hook info arrives as JSON: the model's field names are the keys; the registered factory builds the fragment. */
    @Test
    public void hookDialogIsBuiltByTheRegisteredFactoryAndShown() {
        DialogServiceProvider.DialogInfo info = new Gson().fromJson(
                "{\"title\":\"T\",\"button\":[{\"text\":\"OK\",\"is_highlight\":true,\"type\":2}]}",
                DialogServiceProvider.DialogInfo.class);
        // The snake_case key is_highlight fills the field of the same name, and type arrives as
        // the number 2.
        assertTrue(info.button.get(0).is_highlight);
        assertEquals(2, info.button.get(0).type);

        // DialogHelper is handed only the Application, yet the fragment is looked up in this
        // started activity's fragment manager under the tag common_dialog.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogHelper.getInstance().show(app, info);
        // Fragment transactions run later on the main looper; without idling, findFragmentByTag
        // would still return null.
        ShadowLooper.idleMainLooper();
        DialogFragment shown = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("common_dialog");
        // The cast holds only because TestDialogFactory built the fragment, and title shows that
        // the parsed info reached it.
        assertEquals("T", ((TestDialogFactory.Dialog) shown).info.title);
    }
}

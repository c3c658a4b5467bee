/*
 * Tests the assistant helpers. AssistantDialogBuilder builds a dialog around a given view with a
 * dismiss listener. MainThreadUtils runs tasks on the main looper now, later or not at all.
 * AssistantContext keeps the application context, and AssistantManager holds keyword lists.
 * VersionReporter sends a version event through Omega. Main-looper tasks only run when the test
 * idles the Robolectric looper, which is why each check follows an idle call.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @Test
    public void builtDialogShowsTheViewAndReportsItsDismissal() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = new View(activity);
        List<String> dismissed = new ArrayList<>();
        // The builder collects the view and the dismiss listener, and build binds them to the
        // activity.
        AssistantDialog dialog = AssistantDialogBuilder.create()
                .setView(content)
                .setOnDismissListener(d -> dismissed.add("dismissed"))
                .build(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // After showing and idling, the supplied view is attached to the dialog's window.
        assertTrue(content.isAttachedToWindow());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed.size());
    }

    @Test
    public void mainThreadTasksRunNowOrLaterAndCanBeWithdrawn() {
        List<String> ran = new ArrayList<>();
        // Called from the main thread, the task runs at once, inside the call.
        MainThreadUtils.runOnMainThread(() -> ran.add("now"));
        assertEquals(1, ran.size());

        // A negative delay leaves the task unrun: after idling, only "now" and "later" are in the
        // list.
        MainThreadUtils.postMainDelayed(() -> ran.add("negative"), -1);
        MainThreadUtils.postMainDelayedWithWhat(7, () -> ran.add("withdrawn"), 500);
        // Removing messages with what 7 withdraws the task posted with that what before it runs.
        MainThreadUtils.removeMainMessages(7);
        MainThreadUtils.postMainDelayed(() -> ran.add("later"), 500);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(2, ran.size());
        // Only the 500 ms task runs during the one-second idle, so it lands at index 1 after
        // "now".
        assertEquals("later", ran.get(1));
    }

    @Test
    public void contextKeepsTheApplicationAndIgnoresNull() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Initialising with an activity stores its application context, and the later null call
        // leaves that context in place.
        AssistantContext.init(activity);
        AssistantContext.init(null);
        assertSame(activity.getApplicationContext(), AssistantContext.getContext());
    }

    @Test
    public void keywordsAndVersionReport() {
        AssistantManager.getInstance().putKeywords("导航", java.util.Collections.singletonList("去公司"));
        // With one keyword in the list, the random pick must return it; an unknown category
        // returns an empty keyword.
        assertEquals("去公司", AssistantManager.getInstance().randomKeyword("导航"));
        assertEquals("", AssistantManager.getInstance().randomKeyword("x"));
        com.didichuxing.omega.sdk.Omega.clearTrackedEvents();
        // The tracked events are cleared first, so the version event is the first one tracked,
        // with id V_INFO and its text under the "value" attribute.
        VersionReporter.reportVersion();
        com.didichuxing.omega.sdk.common.record.Event e = com.didichuxing.omega.sdk.Omega.getTrackedEvents().get(0);
        assertEquals("V_INFO", e.getEventId());
        assertEquals("v1:0.0.511.1 build_app_type:driver", e.getAllAttrs().get("value"));
    }
}

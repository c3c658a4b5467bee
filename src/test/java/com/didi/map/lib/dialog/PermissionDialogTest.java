/*
 * Tests PermissionDialog, a DialogFragment built from a Params object. Params supplies the texts,
 * a confirm listener that receives the dialog, and a dismiss listener. The dialog is shown through
 * a FragmentManager, and the main looper is idled so the transaction commits and the view and
 * window exist before they are checked. The second test shows that a copy restored by activity
 * recreation removes itself.
 */
package com.didi.map.lib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.map.lib.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {

    @Test
    public void showsTheGivenTextsAndHandsAConfirmTapToTheCallbackOnly() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<DialogFragment> confirmed = new ArrayList<>();
        List<String> dismissed = new ArrayList<>();
        PermissionDialog.Params params = new PermissionDialog.Params();
        params.title = "需要定位权限";
        params.confirmText = "去设置";
        // The confirm listener receives the DialogFragment itself, which is recorded so the
        // assertion can check identity.
        params.confirmListener = (dialog, button) -> confirmed.add(dialog);
        params.dismissListener = d -> dismissed.add("dismissed");
        PermissionDialog dialog = PermissionDialog.newInstance(params);
        dialog.show(activity.getSupportFragmentManager(), "permission");
        // Showing only queues a fragment transaction, so the looper must be idled before getView
        // returns a view.
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getView();
        TextView title = root.findViewById(R.id.title);
        assertEquals("需要定位权限", title.getText().toString());
        assertEquals("去设置", ((TextView) root.findViewById(R.id.confirm)).getText().toString());
        // No cancel action is set in params, and the cancel view gets no click listener.
        assertFalse(root.findViewById(R.id.cancel).hasOnClickListeners());
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window width is the screen width times 0.712, truncated. For example, a 320 px wide
        // screen gives 227.84, which becomes 227.
        assertEquals((int) (dm.widthPixels * 0.712), dialog.getDialog().getWindow().getAttributes().width);
        // The dim behind the dialog is set to exactly 0.4, so the delta is zero.
        assertEquals(0.4f, dialog.getDialog().getWindow().getAttributes().dimAmount, 0f);

        root.findViewById(R.id.confirm).performClick();
        assertEquals(1, confirmed.size());
        assertSame(dialog, confirmed.get(0));
        // A confirm tap goes only to the callback; the dialog stays showing.
        assertTrue(dialog.getDialog().isShowing());

        // The dismiss listener runs once, after the looper is idled to process the dismissal.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed.size());
    }

    @Test
    public void aDialogRebuiltByActivityRecreationClosesItself() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Default params are enough to show the dialog.
        PermissionDialog.newInstance(new PermissionDialog.Params()).show(controller.get().getSupportFragmentManager(), "permission");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the FragmentManager has no fragment under the tag, so the restored
        // dialog removed itself.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("permission"));
    }
}

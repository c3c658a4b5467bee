/*
 * Checks that AppContext.setContext keeps the application context of what it is given, not the
 * activity itself.
 */
package context;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void keepsTheApplicationContextOfWhatItIsGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AppContext.setContext(activity);
        // assertSame needs the very same object, so keeping the activity would fail.
        assertSame(activity.getApplicationContext(), AppContext.getContext());
    }
}

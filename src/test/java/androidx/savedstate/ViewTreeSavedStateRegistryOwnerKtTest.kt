/*
 * Robolectric test of findViewTreeSavedStateRegistryOwner: a view placed in a ComponentActivity's
 * content finds that activity, and a view built on the application context and never attached
 * finds null.
 */
package androidx.savedstate

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewTreeSavedStateRegistryOwnerKtTest {

    @Test
    fun aViewFindsTheActivityThatHostsItAndADetachedViewFindsNone() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val child = View(activity)
        // setContentView puts the child into the activity's view tree, which the lookup climbs.
        activity.setContentView(FrameLayout(activity).apply { addView(child) })
        assertSame(activity, child.findViewTreeSavedStateRegistryOwner())
        assertNull(View(RuntimeEnvironment.getApplication()).findViewTreeSavedStateRegistryOwner())
    }
}

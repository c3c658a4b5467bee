/*
 * Exposes ViewTreeSavedStateRegistryOwner.get as a View extension that passes the view itself.
 */
package androidx.savedstate

import android.view.View

fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    return ViewTreeSavedStateRegistryOwner.get(this)
}

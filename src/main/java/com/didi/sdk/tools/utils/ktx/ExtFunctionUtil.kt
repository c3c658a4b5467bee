/*
 * Resource lookup, color parsing, dp conversion, layout inflation and ViewModel retrieval helpers,
 * written as member extensions of ExtFunctionUtil, so callers need an instance in scope, for
 * example with(ExtFunctionUtil()) { ... }. Resource helpers resolve through appContext, and both
 * inflate helpers share one lazily created LayoutInflater.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {

    companion object {
        /**
         * Created on the first inflate call and reused after that.
         */
        @JvmStatic
        private val layoutInflater by lazy { LayoutInflater.from(appContext) }
    }

    fun Int.getAsString(): String {
        // Ids of zero or below return an empty string without touching resources.
        return if (this <= 0) {
            ""
        } else {
            appContext.getString(this)
        }
    }

    fun Int.getAsString(vararg params: Any?): String {
        return if (this <= 0) {
            ""
        } else {
            appContext.resources.getString(this, *params)
        }
    }

    fun Int.getAsColor(): Int {
        return if (this <= 0) {
            0
        } else {
            appContext.resources.getColor(this)
        }
    }

    fun Int.getAsDrawable(): Drawable {
        return appContext.resources.getDrawable(this)
    }

    fun Int.getAsPixels(): Int {
        return appContext.resources.getDimensionPixelSize(this)
    }

    fun Number.dp2px(): Int {
        // Uses the system display metrics and truncates the result, so 10 dp at density 2.75 gives
        // 27.5, returned as 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

    fun String?.parseAsColor(default: Int = 0): Int {
        return if (null == this) {
            default
        } else {
            // Text that parseColor cannot read, such as "xyz", throws inside runCatching and falls
            // back to default.
            runCatching { Color.parseColor(this) }.getOrDefault(default)
        }
    }

    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    /**
     * When attachToParent is true, LayoutInflater returns this parent, so T must match the
     * parent's type.
     */
    fun <T : View> ViewGroup.inflate(layout: Int, attachToParent: Boolean = false): T {
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        // ViewModelProvider returns the owner's existing instance if there is one, so
        // configLiveData runs again on every call.
        return ViewModelProvider(this).get(T::class.java).apply {
            this.configLiveData()
        }
    }

    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(owner).get(T::class.java).apply {
            this.configLiveData()
        }
    }
}

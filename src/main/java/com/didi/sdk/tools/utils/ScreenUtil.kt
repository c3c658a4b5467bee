/*
 * Reads screen size, density and status bar height from the system-wide Resources or from a given
 * Context or Activity. The system status bar height is cached in a companion field after the first
 * nonzero lookup. Width and height fall back to 0 when system display metrics are absent.
 */
package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect

class ScreenUtil private constructor() {

    companion object {
        private var sStatusBarHeight: Int = 0

        @JvmStatic
        fun getStatusBarHeight(): Int {
            // Zero means not yet found, so a missing resource repeats the lookup on every call.
            if (sStatusBarHeight != 0) {
                return sStatusBarHeight
            }
            val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")//system
            if (resourceId > 0) {
                sStatusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
            }
            return sStatusBarHeight
        }

        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            val rectangle = Rect()
            val window = activity.window
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            // Reads the top edge of this window's visible frame, so the result follows the current
            // window rather than the cached system value.
            return rectangle.top
        }

        fun getWindowWidth(): Int = Resources.getSystem().displayMetrics?.widthPixels
                ?: 0

        fun getWindowWidth(context: Context): Int {
            val dm = context.resources.displayMetrics
            return dm.widthPixels
        }

        fun getWindowHeight(): Int = Resources.getSystem().displayMetrics?.heightPixels
                ?: 0

        fun getWindowHeight(context: Context): Int {
            val dm = context.resources.displayMetrics
            return dm.heightPixels
        }

        // Float scaled density, or the Int 1 when no display metrics are available
        fun getScreenDensity(): Any = Resources.getSystem().displayMetrics?.scaledDensity
                ?: 1

        fun getScreenDensity(context: Context): Float = Resources.getSystem().displayMetrics.scaledDensity
    }
}

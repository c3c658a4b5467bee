/*
 * A host forwards activity lifecycle events here and can read page info as JSON, request a reload
 * with a reason, or show an error view built by a delegate.
 */
package com.facebook.drn.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

interface RNContainer {

    fun onDestroy(activity: Activity?)

    fun onPause(activity: Activity?)

    fun onResume(activity: Activity?)

    fun acquirePageInfo(): JSONObject

    fun reload(context: Context, reason: String): Boolean

    fun showErrorView(errorViewDelegate: ErrorViewDelegate)
}

package com.didi.sdk.tools.widgets.graystyle.strategy

import android.app.Activity
import android.app.Application

interface GreyStyleStrategy {

    /**
     * Applies grey styling across the whole Application, not a single activity.
     */
    fun apply(app: Application)

    /** The pages (activity simple or full class names) that keep their colours. */
    fun setWhitePage(whitePage: List<String>)

    /** Greys one activity unless it is a white page. */
    fun hookActivity(activity: Activity)
}

package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface GreyStyleStrategy {

    /**
     * Applies grey styling across the whole Application, not a single activity.
     */
    fun apply(app: Application)
}

package com.didi.nav.driving.glidewrapper

import android.content.Context

/**
 * The owner of a set of loads: its context picks the request manager that pauses and resumes them.
 */
class GlideWrapperBuilder(val context: Context)

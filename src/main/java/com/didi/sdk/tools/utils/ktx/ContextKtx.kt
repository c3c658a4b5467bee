package com.didi.sdk.tools.utils.ktx

import android.app.Application
import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import context.AppContext

/** The app context, as a property and as a function. */
val appContext: Context
    get() = AppContext.getContext()

fun appContext(): Context = AppContext.getContext()

fun getApp(): Application = AppContext.getContext() as Application

fun resColor(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

/** Screen width in px. */
fun screenWidth(): Int = appContext.resources.displayMetrics.widthPixels

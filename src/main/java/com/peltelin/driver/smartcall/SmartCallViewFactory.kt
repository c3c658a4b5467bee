/*
 * Implements ICreateSmartCallView. For each SecurityCallEntity it adds a white TextView naming the
 * call's phoneId as an overlay window. A tap removes that window and clears SmartCallApi's calling
 * flag. The returned ICallIngInterface is an empty object.
 */
package com.peltelin.driver.smartcall

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.WindowManager
import android.widget.TextView
import com.didi.sdk.business.core.smartcall.api.SmartCallApi
import com.didi.sdk.business.core.smartcall.api.config.ICallIngInterface
import com.didi.sdk.business.core.smartcall.api.config.ICreateSmartCallView
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.peltelin.driver.R

/**
 * The incoming-call reminder the app gives SmartCall: a window over other apps that names the call;
 * a tap closes it and ends the calling state.
 */
class SmartCallViewFactory(private val context: Context) : ICreateSmartCallView {

    override fun createSmartCallView(securityCallEntity: SecurityCallEntity): ICallIngInterface {
        // This WindowManager both adds the view and, on tap, removes it.
        val windowManager = context.getSystemService(WindowManager::class.java)
        val view = TextView(context)
        // The string resource is formatted with phoneId as its argument.
        view.text = context.getString(R.string.smart_call_incoming, securityCallEntity.phoneId)
        view.setBackgroundColor(Color.WHITE)
        view.setTextColor(Color.BLACK)
        view.setOnClickListener {
            // removeView needs the exact instance that was added, which the listener captures.
            windowManager.removeView(view)
            SmartCallApi.getInstance().setCalling(false)
        }
        // TYPE_APPLICATION_OVERLAY requires API 26 and the draw-over-other-apps permission,
        // otherwise addView throws. FLAG_NOT_FOCUSABLE leaves key input to the windows behind,
        // while the view still gets the tap.
        windowManager.addView(view, WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT))
        // Each call adds a window of its own.
        return object : ICallIngInterface {}
    }
}

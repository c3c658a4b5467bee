/*
 * Tracks whether the target view is actually on screen and tells a listener only after the state
 * has held steady for EFFECTIVE_DURATION milliseconds. While the view is attached, layout and
 * window-focus callbacks each call selfVisibleChanged, which recomputes visibility through
 * checkRealVisible. On a change it stores the value in mVisible and re-posts one delayed
 * main-thread message, and the handler sends whatever mVisible holds when that message fires.
 * Detaching cancels the pending message and unregisters the tree listeners.
 */
package com.sdk.address.report

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

class EnterVisibleHelper(private val mTargetView: View) {
    companion object {
        private const val TAG = "EnterVisibleHelper"
        private var DEBUG = false
        private const val MESSAGE_KEY = 0x01
        private const val EFFECTIVE_DURATION = 600L
    }

    private var mVisible = false
    /**
     * Callbacks run on the main looper, and the listener gets mVisible as it is at delivery time,
     * not at posting time.
     */
    private var mHandler :Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            MESSAGE_KEY -> {
                if (DEBUG) Log.i(TAG, "handleMessage() 真正有效的可见性 mVisible== $mVisible")
                mListener?.onVisibleChanged(mVisible)
                return@Callback true
            }
        }

        false
    })

    private val mGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (DEBUG) Log.i(TAG, "onGlobalLayout()")
            selfVisibleChanged()
        }
    }

    private val mWindowFocusChangeListener = object : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (DEBUG) Log.i(TAG, "onWindowFocusChanged() hasFocus== $hasFocus")
            selfVisibleChanged()
        }
    }

    init {
        mTargetView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (DEBUG) Log.i(TAG, "onViewAttachedToWindow() ")
                mTargetView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
                mTargetView.viewTreeObserver.addOnWindowFocusChangeListener(mWindowFocusChangeListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (DEBUG) Log.i(TAG, "onViewDetachedFromWindow() ")
                // mVisible keeps its last value, so after reattaching, a result equal to it sends
                // no notification.
                mHandler.removeMessages(MESSAGE_KEY)
                // The attach listener stays, so a later reattach adds the layout and focus listeners
                // again.
                mTargetView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
                mTargetView.viewTreeObserver.removeOnWindowFocusChangeListener(
                    mWindowFocusChangeListener
                )
            }
        })
    }

    /**
     * While this is null, a fired message reaches no one and the change is not sent again.
     */
    private var mListener: IVisibleChangedListener? = null

    fun setOnVisibleChangedListener(listener: IVisibleChangedListener) {
        mListener = listener
    }


    interface IVisibleChangedListener {
        fun onVisibleChanged(visible: Boolean)
    }


    private fun selfVisibleChanged() {
        val visible = checkRealVisible()
        if (DEBUG) Log.i(TAG, "selfVisibleChanged() visible== $visible  mVisible== $mVisible")

        // Layout passes that give the same result return here, so they never delay a pending
        // notification.
        if (visible == mVisible) return
        mVisible = visible

        //可见性保持 EFFECTIVE_DURATION 不变后才通知监听者
        mHandler.removeMessages(MESSAGE_KEY)
        // Example: with mVisible false, a change to true at 0 ms and back to false at 200 ms sends
        // only false, at 800 ms.
        mHandler.sendEmptyMessageDelayed(MESSAGE_KEY, EFFECTIVE_DURATION)
    }

    private fun checkRealVisible(): Boolean {
        //查询控件是否被标记为可见
        if (mTargetView.visibility != View.VISIBLE) {
            if (DEBUG) Log.i(TAG, "checkRealVisible() 不可见")
            return false
        }

        //查询是否为焦点 焦点与非焦点 不可见非焦点
        if (!mTargetView.hasWindowFocus()) {
            if (DEBUG) Log.i(TAG, "checkRealVisible() 无焦点")
            return false
        }

        //控件上边界位于窗口可见区域底部之上即视为可见
        val selfRect = Rect()
        val displayRect = Rect()
        mTargetView.getGlobalVisibleRect(selfRect)
        mTargetView.getWindowVisibleDisplayFrame(displayRect)
        if (DEBUG) Log.i(TAG, "checkRealVisible() self==$selfRect  display== $displayRect")
        // Only the top edge is compared: a display bottom of 1920 with a top of 1900 counts as
        // visible, but a top of 1920 does not.
        if ((displayRect.bottom - selfRect.top) <= 0) return false

        return true
    }



}

/*
 * Fires onExposed for each registered view when it becomes fully visible inside a
 * NestedScrollView, checking again on every scroll and every global layout. Checks run only after
 * setScrollListener or setGlobalLayoutListener attaches this helper. The expose_tag view tag holds
 * per-view state: it is true after a callback and reset to false once the view is no longer fully
 * visible, so a later return fires again.
 */
package com.sdk.address.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.sdk.address.R
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 通过 NestScrollView 上滑曝光，View 绑定监听来监听 View 的曝光
 */
class NestScrollViewExposeHelper : ViewTreeObserver.OnGlobalLayoutListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Copy-on-write, so registering or unregistering from inside onExposed does not disturb a loop
     * already in progress.
     */
    private val mListenerList: CopyOnWriteArrayList<OnExposeListener> = CopyOnWriteArrayList()

    /**
     * 设置对 NestedScrollView 的上滑监听
     */
    fun setScrollListener(nestedScrollView: NestedScrollView) {
        // This replaces any scroll listener already set on that view.
        nestedScrollView.setOnScrollChangeListener(this)
    }

    /**
     * 设置页面发生变化时的监听，便于触发监听器
     */
    fun setGlobalLayoutListener(nestedScrollView: NestedScrollView) {
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        notifyListenerIfNeed()
    }

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        notifyListenerIfNeed()
    }

    /**
     * 遍历所有的监听器，若发现触发条件，则回调给监听器
     */
    private fun notifyListenerIfNeed() {
        for (listener in mListenerList) {
            val targetView = listener.getView()
            // 已经 detech 下去的 View
            if (!targetView.isAttachedToWindow) continue

            if (isInScreen(targetView)) {
                // 防止反复回调
                if (targetView.getTag(R.id.expose_tag) != true) {
                    listener.onExposed()
                    targetView.setTag(R.id.expose_tag, true)
                }
            } else {
                targetView.setTag(R.id.expose_tag, false)
            }
        }
    }

    private fun isInScreen(targetView: View): Boolean {
        val targetRect = Rect()
        // targetRect 是相对于 targetView 的左上角来计算的
        targetView.getLocalVisibleRect(targetRect)
        // Only full height counts: a 100px-tall view cut off at the bottom gives top 0 and bottom
        // 50, so it does not count as on screen.
        return targetRect.top == 0 && targetRect.bottom == (targetView.height)
    }

    /**
     * 注册监听器
     */
    fun registListener(listener: OnExposeListener) {
        // A listener that is already registered is ignored, so its view's tag is not reset while
        // it stays in the list.
        if (!mListenerList.contains(listener)){
            mListenerList.add(listener)
            // 初始化的状态 Tag 设为 false
            listener.getView().setTag(R.id.expose_tag, false)
        }
    }

    /**
     * 移除监听器
     */
    fun unregistListener(listener: OnExposeListener) {
        mListenerList.remove(listener)
    }

    interface OnExposeListener {
        // 监听的 view
        fun getView(): View

        // 曝光的回调
        fun onExposed()
    }
}

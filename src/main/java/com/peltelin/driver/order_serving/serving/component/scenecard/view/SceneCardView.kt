/*
 * A FrameLayout that implements ISceneCardView. It stores the attached presenter and the latest
 * scene card data, and applies visibility changes straight to itself.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter

/**
 * 场景卡片：右侧 banner，由 [SceneCardPresenter] 显示或隐藏。
 */
class SceneCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ISceneCardView {

    private var mPresenter: SceneCardPresenter? = null
    private var mInfo: SceneCardResponse.Data? = null

    override fun setPresenter(presenter: SceneCardPresenter) {
        mPresenter = presenter
    }

    override fun setViewVisible(visibility: Int) {
        // Expects a View visibility constant such as VISIBLE or GONE and applies it without
        // checking.
        this.visibility = visibility
    }

    override fun setSceneCardInfo(data: SceneCardResponse.Data?) {
        // Each call replaces the stored data, null included; nothing is redrawn here.
        mInfo = data
    }
}

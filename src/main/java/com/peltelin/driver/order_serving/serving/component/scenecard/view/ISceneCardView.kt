/*
 * Contract for the scene card view. A SceneCardPresenter is attached first, then drives the card's
 * visibility and its SceneCardResponse.Data through this interface.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.view

import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter

interface ISceneCardView {
    fun setPresenter(presenter: SceneCardPresenter)
    fun setViewVisible(visibility: Int)
    /**
     * Data is nullable, so implementations must accept null.
     */
    fun setSceneCardInfo(data: SceneCardResponse.Data?)
}

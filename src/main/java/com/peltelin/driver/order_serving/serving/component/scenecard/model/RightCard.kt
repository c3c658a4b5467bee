package com.peltelin.driver.order_serving.serving.component.scenecard.model

import java.io.Serializable

/**
 * 右侧卡片（banner）的内容。
 */
class RightCard : Serializable

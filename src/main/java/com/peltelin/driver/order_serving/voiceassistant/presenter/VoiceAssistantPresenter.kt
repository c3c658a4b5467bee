package com.peltelin.driver.order_serving.voiceassistant.presenter

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.ChildPagePresenter
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

/**
 * 语音助手：页面生命周期由乘客卡片顶部区域转来。
 */
class VoiceAssistantPresenter(private val mContext: Context) : ChildPagePresenter<VoiceAssistantView>()

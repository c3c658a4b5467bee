package com.peltelin.driver.order_serving.voiceassistant.presenter

import android.content.Context
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

/**
 * 语音助手：页面生命周期由乘客卡片顶部区域转来。
 */
class VoiceAssistantPresenter(private val mContext: Context) {

    private var mView: VoiceAssistantView? = null

    fun setView(view: VoiceAssistantView) {
        mView = view
    }

    fun onCreatePage() {}

    fun onDestroyPage() {
        mView = null
    }
}

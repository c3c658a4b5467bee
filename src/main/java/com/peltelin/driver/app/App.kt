package com.peltelin.driver.app

import android.app.Application
import android.content.Context
import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.foundation.tts.engine.TtsPlayer
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import context.AppContext

/**
 * The application: the start of the app. onCreate sets the app-wide context and calls
 * the init of every part in the build.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.setContext(this)
        LogInitHelper.init(this)
        ApolloInitHelper.init(this)
        ApiManager.getInstance().init(this)
        UpgradeInitHelper.init(this)
        TtsPlayer.init(this)
    }

    companion object {
        @JvmStatic
        fun getAppContext(): Context = AppContext.getContext()
    }
}

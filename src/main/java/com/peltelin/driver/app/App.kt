/*
 * Starts the app in one pass on the main thread. It records a cold launch, then runs each module's
 * init in sequence and wires modules to shared services such as ToggleService, ApiLogger and
 * ServiceLoader. Most calls are one-line hand-offs. The few with logic are the conditional ones:
 * the bundle manager, the security report and the toggle-driven listeners.
 */
package com.peltelin.driver.app

import android.app.Application
import android.content.Context
import com.didi.drn.DRNAppProvider
import com.didi.drn.api.logger.DRNLogger
import com.didi.drn.core.DRNInstanceManager
import com.didi.drn.util.DrnLog
import com.didi.map.sdk.assistant.AssistantContext
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.SecurityConfig
import com.didi.sdk.business.api.SecurityReport
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.message.PushConfig
import com.didi.sdk.business.api.message.ServiceFacade
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.the_one_executors.config.ConfigManager as ExecutorConfigManager
import com.didi.sdk.business.core.smartcall.api.config.SmartCall
import com.didi.sdk.business.core.smartcall.api.config.SmartCallConfig
import com.didi.sdk.foundation.tts.engine.TtsPlayer
import com.peltelin.driver.app.third.drn.DRNBundleParams
import com.didi.speech.res.SpeechResManager
import com.didi.tools.performance.hook.utils.SpUtils
import com.didi.tools.performance.scheme.UploadManager
import com.didi.sdk.business.api.ToggleService
import com.peltelin.driver.app.third.drn.DRNInitHelper
import com.peltelin.driver.app.third.pkg.OfflinePkgProvider
import com.didi.onehybrid.FusionEngine
import com.didichuxing.pkg.download.core.PkgDownloadCore
import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.bootstrap.isAllowBundleManagerInit
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper
import com.peltelin.driver.app.third.grey.GreyStyleInitHelper
import com.peltelin.driver.app.third.location.LocationInitHelper
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.map.MapInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.smartcall.SmartCallViewFactory
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.security.safecollector.SafeCollector
import com.peltelin.driver.util.MemoryDetectManager
import com.sdk.poibase.MapMetricsTracker
import context.AppContext

/**
 * The application: the start of the app. onCreate sets the app-wide context and calls
 * the init of every part in the build.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so getAppContext returns this instance from here on.
        AppContext.setContext(this)
        // Marks a cold launch at the earliest point, before any module init adds time.
        MapMetricsTracker.getInstance().recordAppLaunch(MapMetricsTracker.launchCold)
        LogInitHelper.init(this)
        ApolloInitHelper.init(this)
        // The executors' tuning is saved now and again whenever its toggle is fetched or changes.
        ToggleService.getInstance().addListener(ExecutorConfigManager.SP_CONFIG_NAME) { ExecutorConfigManager.saveConfig2Sp(this) }
        ApiManager.getInstance().init(this)
        GreyStyleInitHelper.init(this)
        AppStateService.getInstance().addForegroundStateChangeListener(BroadOrderRecovery())
        LocationInitHelper.init(this)
        MapInitHelper.init(this)
        AssistantContext.init(this)
        DRNInitHelper.init(this)
        DRNAppProvider.init(this)
        // Routes DRN's log lines into the app's ApiLogger. It is set after DRN init and before the
        // bundle manager and the React instance start.
        DrnLog.setLogger(object : DRNLogger { override fun log(msg: String) = ApiLogger.getInstance().log(msg) })
        // Skipped entirely when isAllowBundleManagerInit returns false; the React instance below
        // is prepared either way.
        if (isAllowBundleManagerInit()) DRNBundleManager.init(this, DRNBundleParams(this))
        DRNInstanceManager.prepareReactInstanceIfNeed()
        PkgDownloadCore.init(OfflinePkgProvider(this))
        FusionEngine.instance.init(this)
        UpgradeInitHelper.init(this)
        TtsPlayer.init(this)
        // When the loader yields null, security reporting is not initialized. The config's debug
        // flag goes into SecurityConfig.
        ServiceLoader.load(SecurityReport::class.java).get()?.init(SecurityConfig(this, ConfigManager.getInstance().isDebug))
        // The push host comes from the push.host system property and is an empty string when
        // unset. The config is dispatched before ServiceFacade.init below.
        ServiceFacade.getInstance().dispatch(PushConfig.build { setApp(this@App); setPushHost(System.getProperty("push.host", "")) })
        // Starts the push service once its config is in place.
        ServiceFacade.getInstance().init()
        AudioRecorderInitHelper.init(this)
        // SmartCall builds its views through a SmartCallViewFactory bound to this application.
        SmartCall.initialize(SmartCallConfig.build { createSmartCallView(SmartCallViewFactory(this@App)) })
        SafeCollector.init(this)
        SpUtils.instance.init(this)
        UploadManager.getInstance().setContext(this)
        SpeechResManager.instance.init(this)
        // The monitor reads its toggle once, so it starts when the toggle is on (now or once fetched).
        ToggleService.getInstance().addListener("hhdriver_memory_detect_toggle") { if (it.isEnabled) MemoryDetectManager.startMemoryMonitor() }
    }

    companion object {
        /**
         * Static for Java callers. It reads AppContext, so it is valid only after onCreate has set
         * it.
         */
        @JvmStatic
        fun getAppContext(): Context = AppContext.getContext()
    }
}

/*
 * Shows a DRN page. onCreate gives it a fresh root view and registers that view's id, so JS
 * exceptions can be traced back here. It then builds an engine request from the intent's query
 * parameters and keeps whatever host DRNInstanceManager returns. The activity itself is the
 * request's ContainerHost, so timing items and engine states flow back into its fields. Lifecycle
 * callbacks are forwarded to DRNLifecycleDispatcher as appear and disappear events, and reload
 * rebuilds everything by recreating the activity.
 */
package com.didi.drn.container

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.didi.drn.api.core.DRNContainer
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.core.DRNInstanceConfig
import com.didi.drn.core.DRNInstanceManager
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.exception.DRNContainerRegistry
import com.didi.drn.lifecycle.DRNLifecycleDispatcher
import com.didi.drn.router.adapter.DrnConstants
import com.facebook.drn.api.ErrorViewDelegate
import com.facebook.react.ReactHost
import org.json.JSONObject

/**
 * The DRN page the router opens for drn://router/page?drnUrl=<bundle url>&drnPage=<module>: it asks
 * DRNInstanceManager for an engine (a warmed one when there is one) and renders with it.
 */
class DRNActivity : Activity(), DRNContainer {
    private var delegate: DRNBusinessDelegate? = null
    private var containerState = DRNContainer.RN_CONTAINER_STATE_NORMAL
    private var reactHost: ReactHost? = null
    private var engineState = DRNInstanceState.UNKNOWN
    private val performance = mutableMapOf<String, Long>()
    private val pageInfo = JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root view it shows; a JS exception names the page by this view's tag.
        val root = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(root)
        // Registered before the engine is requested, so an exception thrown while it starts
        // already resolves to this page; the registry holds the activity only weakly.
        DRNContainerRegistry.register(root.id, this)
        val uri = intent.data
        // A missing query parameter gives an empty string, so the single bundle url and the biz
        // type are never null; load mode stays MULTI_MODULE.
        val config = DRNInstanceConfig.Builder()
            .setBundleUrls(arrayOf(uri?.getQueryParameter(DrnConstants.URL_PARAM) ?: ""))
            .setBizType(uri?.getQueryParameter(DrnConstants.PAGE_PARAM) ?: "")
            .build()
        // The same config serves as both current and origin config; passing this as ContainerHost
        // is what routes the engine's timing and state reports here.
        val info = DRNInstanceInfo(config, config, DRNInstanceState.UNKNOWN, this, null, delegate)
        fetchArguments(info, null)
        DRNInstanceManager.getReactHost(application, info)?.let { attachReactNative(it) }
    }

    override fun onResume() {
        super.onResume()
        onResume(this)
    }

    override fun onPause() {
        super.onPause()
        onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroy(this)
    }

    override fun getDelegate(): DRNBusinessDelegate? = delegate

    override fun setDelegate(delegate: DRNBusinessDelegate) {
        this.delegate = delegate
    }

    override fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?) {
        // An args key with the same name, put afterwards, overwrites these two; putting a null
        // value removes the key, as org.json does.
        pageInfo.put(DrnConstants.URL_PARAM, drnInstanceInfo.config.bundleUrls.firstOrNull())
            .put(DrnConstants.PAGE_PARAM, drnInstanceInfo.config.bizType)
        args?.keys()?.forEach { pageInfo.put(it, args.get(it)) }
    }

    override fun getContainerState(): Int = containerState

    override fun setContainerState(state: Int) {
        containerState = state
    }

    override fun getReactHost(): ReactHost? = reactHost

    override fun attachReactNative(reactHost: ReactHost) {
        this.reactHost = reactHost
    }

    override fun getCurrentContext(): Context = this

    override fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        performance[item] = time
        // Returns the live map, not a copy, so the caller also sees every later item.
        return performance
    }

    override fun onEngineState(state: DRNInstanceState) {
        engineState = state
    }

    override fun getCurEngineState(): DRNInstanceState = engineState

    override fun onDestroy(activity: Activity?) {
        reactHost = null
    }

    override fun onPause(activity: Activity?) {
        DRNLifecycleDispatcher.notifyDisAppear()
    }

    override fun onResume(activity: Activity?) {
        DRNLifecycleDispatcher.notifyAppear()
    }

    override fun acquirePageInfo(): JSONObject = pageInfo

    override fun reload(context: Context, reason: String): Boolean {
        containerState = DRNContainer.RN_CONTAINER_STATE_NORMAL
        // recreate() runs onCreate again, which registers a new root view and requests an engine
        // anew.
        recreate()
        return true
    }

    override fun showErrorView(errorViewDelegate: ErrorViewDelegate) {
        containerState = DRNContainer.RN_CONTAINER_STATE_ERROR
        setContentView(errorViewDelegate.createContentView(this) { reload(this, "retry") })
    }
}

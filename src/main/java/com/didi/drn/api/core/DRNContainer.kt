/*
 * Defines a container contract that joins DRNMessenger and RNContainer, adding a business
 * delegate, argument fetching from JSON, an integer container state and access to a ReactHost.
 * Implementers must supply those members and attachReactNative. The RNContainer callbacks get
 * default bodies that only log through DrnLog and return null, empty or neutral values, so an
 * implementation that overrides none of them creates no surface and reports no engine state.
 */
package com.didi.drn.api.core

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.api.DRNMessenger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.DrnLog
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import org.json.JSONException
import org.json.JSONObject

interface DRNContainer : DRNMessenger, RNContainer {

    /**
     * Event and key names; the internal ones are visible only inside this module, while the two
     * public keys can be used by callers elsewhere.
     */
    companion object {
        internal const val APP_ACTIVE = "APP_ACTIVE"
        internal const val APP_BACKGROUND = "APP_BACKGROUND"
        internal const val RN_CONTAINER_APPEAR = "RN_CONTAINER_APPEAR"
        internal const val RN_CONTAINER_DISAPPEAR = "RN_CONTAINER_DISAPPEAR"
        internal const val DRN_CALL_JS_EVENT = "DRN_CALL_JS_EVENT"
        const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"
        const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"

        // Values for getContainerState()/setContainerState()
        internal const val RN_CONTAINER_STATE_NORMAL = 1
        /**
         * setContainerState takes any Int, but only these two codes are defined here.
         */
        internal const val RN_CONTAINER_STATE_ERROR = -1
    }

    fun getDelegate(): DRNBusinessDelegate?

    fun setDelegate(delegate: DRNBusinessDelegate)

    /**
     * JSONException propagates to the caller; args may be null.
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)

    fun getContainerState(): Int

    fun setContainerState(state: Int)

    fun getReactHost(): ReactHost?

    override fun attachReactNative(reactHost: ReactHost)

    override fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: Bundle?,
        startTime: Long
    ): ReactSurface? {
        return null
    }

    /**
     * Differs from the Bundle overload only in the props type, and likewise yields null.
     */
    override fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: WritableNativeMap?,
        startTime: Long
    ): ReactSurface? {
        return null
    }

    override fun getCurrentContext(): Context? {
        return null
    }

    override fun onRenderSuccess() {
        DrnLog.log("onRenderSuccess default impl...")
    }

    override fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        DrnLog.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        // Returns a fresh empty map on each call, so no performance entries are reported.
        return mutableMapOf()
    }

    override fun onEngineState(state: DRNInstanceState) {
        DrnLog.log("onEngineState default impl...")
    }

    override fun getCurEngineState(): DRNInstanceState {
        DrnLog.log("getCurEngineState default impl...")
        // UNKNOWN is reported until an implementation overrides this.
        return DRNInstanceState.UNKNOWN
    }

    override fun getReloadState(): Boolean {
        DrnLog.log("getReloadState default impl...")
        return false
    }
}

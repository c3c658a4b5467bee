/*
 * Adds to ContainerHost's timing and state reports what an engine asks of its page: take a
 * ReactHost, build a surface from initial props (a Bundle or a native map) and a start time, and
 * report back its context, engine state and reload flag.
 */
package com.didi.drn.api

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.container.ContainerHost
import com.didi.drn.datamodel.DRNInstanceState
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface

/**
 * What a DRN container answers to the engine: the host it renders with, its surfaces and state.
 */
interface DRNMessenger : ContainerHost {
    fun attachReactNative(reactHost: ReactHost)

    fun createSurface(context: Context, parent: ViewGroup, moduleName: String, initialProps: Bundle?, startTime: Long): ReactSurface?

    fun createSurface(context: Context, parent: ViewGroup, moduleName: String, initialProps: WritableNativeMap?, startTime: Long): ReactSurface?

    fun getCurrentContext(): Context?

    fun onRenderSuccess()

    fun getCurEngineState(): DRNInstanceState

    fun getReloadState(): Boolean
}

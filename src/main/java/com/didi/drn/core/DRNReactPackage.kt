package com.didi.drn.core

import com.didi.drn.exception.DRNExceptionsManagerModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.devsupport.interfaces.DevSupportManager

/**
 * The DRN native modules every engine gets; its ExceptionsManager replaces the stock one.
 */
internal class DRNReactPackage(private val devSupportManager: () -> DevSupportManager) : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(DRNExceptionsManagerModule(reactContext, devSupportManager()))
}

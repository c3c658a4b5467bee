/*
 * Turns a JavaScript error report from the React Native bridge into an ExceptionRequest and hands
 * it to ExceptionDistributionCenter. It reads message, name, stack and isFatal from the map,
 * builds a JavascriptException from the formatted stack and the extra data, and merges isFatal and
 * name into a JSON copy of that extra data. The rootViewTag in that JSON selects the container
 * sent along with the request.
 */
package com.didi.drn.exception

import com.didi.drn.container.ContainerHost
import com.didi.drn.exception.interceptor.ExceptionRequest
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.JavascriptException
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.ExceptionsManagerModule
import com.facebook.react.util.ExceptionDataHelper
import com.facebook.react.util.JSStackTrace
import org.json.JSONObject

/**
 * Replaces Facebook ExceptionsManagerModule and hands JS exceptions to ExceptionDistributionCenter
 */
@ReactModule(name = "ExceptionsManager", canOverrideExistingModule = true)
internal class DRNExceptionsManagerModule(
    private val reactContext: ReactApplicationContext,
    devSupportManager: DevSupportManager
) :
    ExceptionsManagerModule(devSupportManager) {
    private val TAG = "DRNExceptionsManagerMod"

    override fun reportException(data: ReadableMap?) {
        // A null map, a missing key or a null value all give an empty string, and the name line
        // works the same way.
        val message = if (data == null || !data.hasKey("message")) "" else data.getString("message") ?: ""
        val name = if (data == null || !data.hasKey("name")) "" else data.getString("name") ?: ""
        var stackTrace: ReadableArray? =
            if (data == null || !data.hasKey("stack")) Arguments.createArray() else data.getArray("stack")
        // A "stack" key holding null gets here as null, so this keeps JSStackTrace.format from
        // ever receiving a null array.
        if (stackTrace == null) {
            stackTrace = Arguments.createArray()
        }
        // A report without "isFatal" counts as non-fatal.
        val isFatal = if (data == null || !data.hasKey("isFatal")) false else data.getBoolean("isFatal")
        val extraDataJson = ExceptionDataHelper.getExtraDataAsJson(data)
        val javaException = JavascriptException(JSStackTrace.format(message, stackTrace))
            .setExtraDataAsJson(extraDataJson)
        // No extraData (or one that is not an object) gives an empty object.
        val json = runCatching { JSONObject(extraDataJson ?: "{}") }.getOrElse { JSONObject() }
        // These puts overwrite any "isFatal" or "name" already in the extra data.
        json.put("isFatal", isFatal)
        json.put("name", name)

        //rootViewTag
        val rootViewTag = json.optInt("rootViewTag", -1)
        val container = reactContext.resolveContainer(rootViewTag)

        // A resolved container that is not a ContainerHost becomes null.
        val request = ExceptionRequest(
            javaException,
            container as? ContainerHost,
            json
        )
        // The superclass reportException is not called, so this dispatch is the only handling this
        // override does.
        ExceptionDistributionCenter.handleException(request)
    }

    override fun canOverrideExistingModule(): Boolean {
        return true
    }
}

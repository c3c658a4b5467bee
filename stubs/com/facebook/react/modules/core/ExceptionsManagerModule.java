// Stand-in for React Native's com.facebook.react.modules.core.ExceptionsManagerModule, the native
// module JS reports its errors to; the stock one only keeps them (no red box here).
package com.facebook.react.modules.core;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

public class ExceptionsManagerModule implements NativeModule {
    private final DevSupportManager devSupportManager;

    public ExceptionsManagerModule(DevSupportManager devSupportManager) {
        this.devSupportManager = devSupportManager;
    }

    @Override
    public String getName() {
        return "ExceptionsManager";
    }

    public void reportException(ReadableMap data) {
    }

    public boolean canOverrideExistingModule() {
        return false;
    }
}

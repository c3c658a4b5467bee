// Stand-in for React Native's com.facebook.react.bridge.ReactContext: the engine's context, holding
// the catalyst instance and the native modules by class.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private final CatalystInstance catalystInstance = new CatalystInstance();
    private final Map<Class<?>, NativeModule> modules = new LinkedHashMap<>();

    public ReactContext(Context base) {
        super(base);
    }

    public CatalystInstance getCatalystInstance() {
        return catalystInstance;
    }

    public void addNativeModules(List<NativeModule> list) {
        for (NativeModule m : list) {
            modules.put(m.getClass(), m);
        }
    }

    /**
     * Matches a module's exact class only, while React Native looks a module up by its module
     * name, which a registered subclass can share.
     */
    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        return moduleInterface.cast(modules.get(moduleInterface));
    }
}

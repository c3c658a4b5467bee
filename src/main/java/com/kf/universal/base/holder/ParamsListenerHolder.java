/*
 * Static slot for one ParamsProvider; getListener returns null until setListener runs, and the
 * last set wins.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.callback.listener.ParamsProvider;

public class ParamsListenerHolder {
    private static ParamsProvider listener;

    public static ParamsProvider getListener() {
        return listener;
    }

    public static void setListener(ParamsProvider listener) {
        ParamsListenerHolder.listener = listener;
    }
}

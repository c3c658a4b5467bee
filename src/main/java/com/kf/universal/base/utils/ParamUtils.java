package com.kf.universal.base.utils;

import android.content.Context;

import com.kf.universal.base.callback.listener.ExtraProvider;
import com.kf.universal.base.callback.listener.ParamsProvider;
import com.kf.universal.base.holder.ExtraProviderHolder;
import com.kf.universal.base.holder.ParamsListenerHolder;

import java.util.HashMap;

/**
 * Reads the parameters the host registered in the holders.
 */
public class ParamUtils {

    /**
     * A new map on every call: the host's params, then its extras. Empty when nothing is
     * registered.
     */
    public static HashMap<String, Object> getPublicParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        ParamsProvider provider = ParamsListenerHolder.getListener();
        HashMap<String, String> values = provider == null ? null : provider.provideParams();
        if (values != null) params.putAll(values);
        ExtraProvider extraProvider = ExtraProviderHolder.getProvider();
        HashMap<String, Object> extras = extraProvider == null ? null : extraProvider.provideExtras(context);
        if (extras != null) params.putAll(extras);
        return params;
    }

    /**
     * One of the host's params, or null when it has none under the key.
     */
    public static String getParam(Context context, String key) {
        ParamsProvider provider = ParamsListenerHolder.getListener();
        HashMap<String, String> params = provider == null ? null : provider.provideParams();
        return params == null ? null : params.get(key);
    }
}

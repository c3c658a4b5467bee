/*
 * Contract through which the host supplies per-Context extra data and a tag string.
 */
package com.kf.universal.base.callback.listener;

import android.content.Context;

import java.util.HashMap;

public interface ExtraProvider {
    /**
     * 提供需要传递的额外数据
     */
    HashMap<String, Object> provideExtras(Context context);

    /**
     * 提供标识符
     */
    String provideTag(Context context);
}

/*
 * Callback that returns string-to-string parameters as a HashMap on each call.
 */
package com.kf.universal.base.callback.listener;

import java.util.HashMap;

public interface ParamsProvider {
    /**
     * 提供参数
     */
    HashMap<String, String> provideParams();
}

/*
 * Single-method callback that receives a WebBridge holding payment parameters.
 */
package com.kf.universal.base.callback.listener;

import com.kf.universal.base.web.WebBridge;

public interface ParamsListener {

    void receive(WebBridge payParams);
}

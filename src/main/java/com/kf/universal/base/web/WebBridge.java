package com.kf.universal.base.web;

/**
 * The pay params a web page hands over through the bridge; ParamsListener receives it.
 */
public class WebBridge {
}

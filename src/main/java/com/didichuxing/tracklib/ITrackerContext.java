/*
 * Two getters the host implements; the values come from its implementation.
 */
package com.didichuxing.tracklib;

/**
 * 宿主提供的网关鉴权参数
 */
public interface ITrackerContext {

    String getAppKey();

    String getAppSecret();
}

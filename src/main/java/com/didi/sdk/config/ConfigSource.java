/*
 * Supplies an array of names through a single method implementations define.
 */
package com.didi.sdk.config;

public interface ConfigSource {
    String[] loadNames();
}

/*
 * A switch that reports itself enabled unless an implementation overrides isEnabled.
 */
package com.didi.map.lib.context;

public interface FeatureSwitch {

    default boolean isEnabled() {
        return true;
    }
}

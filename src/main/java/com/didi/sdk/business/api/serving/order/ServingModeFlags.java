/*
 * Serving-mode values: zero for none, 0x1 driver, 0x2 passenger.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingModeFlags {

    int MODE_NONE = 0x0;
    int MODE_DRIVER = 0x1;
    int MODE_PASSENGER = 0x2;
}

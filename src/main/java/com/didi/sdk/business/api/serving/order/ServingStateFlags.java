/*
 * Flag values 0, 1 and 2 for none, driver and passenger.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingStateFlags {

    int FLAG_NONE = 0;
    int FLAG_DRIVER = 1;
    int FLAG_PASSENGER = 2;
}

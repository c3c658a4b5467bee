package com.didi.sdk.business.api;

/**
 * The order service's view of the app.
 */
public interface OrderServiceProvider {

    /** The order being served: its status and serving mode. */
    interface ServingOrder {
        int getStatus();

        int getServingMode();
    }
}

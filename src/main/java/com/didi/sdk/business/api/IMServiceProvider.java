package com.didi.sdk.business.api;

/**
 * The IM service's view of the app.
 */
public interface IMServiceProvider {

    /** The order a chat belongs to. */
    interface ImOrder {
        int getStatus();
    }
}

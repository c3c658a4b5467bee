/*
 * Singleton wrapper whose only method forwards to ApiManager; create returns a separate instance,
 * but since it holds no state it behaves the same as the shared one.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Hands out the app context, the one {@link ApiManager} holds.
 */
public final class ContextProviderService {

    private static final ContextProviderService instance = new ContextProviderService();

    public static ContextProviderService getInstance() {
        return instance;
    }

    public static ContextProviderService create() {
        return new ContextProviderService();
    }

    public Context getAppContext() {
        return ApiManager.getInstance().getAppContext();
    }
}

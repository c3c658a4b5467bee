package com.sdk.address.fastframe;

/**
 * Reads the app's strings, so address code can run without a Context.
 */
public interface ResourceProvider {
    String getString(int resId);
}

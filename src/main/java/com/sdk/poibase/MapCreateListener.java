/*
 * Callback interface for code that must react once a map is created.
 */
package com.sdk.poibase;

public interface MapCreateListener {
    void onMapCreate();
}

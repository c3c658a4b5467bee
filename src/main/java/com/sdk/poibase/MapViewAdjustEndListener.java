/*
 * Callback receiving a map view adjustment count, top padding and Activity.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface MapViewAdjustEndListener {
    void onMapViewAdjustEnd(int count, int paddingTop, Activity activity);
}

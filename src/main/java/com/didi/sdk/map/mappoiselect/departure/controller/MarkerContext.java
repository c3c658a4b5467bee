package com.didi.sdk.map.mappoiselect.departure.controller;

import com.sdk.poibase.model.RpcPoi;

/**
 * The departure page side of the pickup marker: the place the route starts from, whether the page is
 * ready, and what to do once the camera has arrived at it.
 */
public interface MarkerContext {
    RpcPoi getRouteInfo();

    boolean isReady();

    void onArrive();
}

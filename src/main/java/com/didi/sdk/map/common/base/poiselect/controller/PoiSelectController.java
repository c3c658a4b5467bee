package com.didi.sdk.map.common.base.poiselect.controller;

import com.sdk.poibase.model.RpcPoi;

/**
 * The page side of map point selection: the place chosen now, whether it may be selected, and what
 * to do once the map has settled on it.
 */
public interface PoiSelectController {
    RpcPoi getPoi();

    boolean isSelectable();

    void onSelect();
}

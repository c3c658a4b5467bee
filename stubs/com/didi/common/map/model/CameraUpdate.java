// Stand-in for the map engine's camera move com.didi.common.map.model.CameraUpdate: a target and a
// zoom (NaN keeps the current zoom).
package com.didi.common.map.model;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

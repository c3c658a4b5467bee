// Stand-in for the map engine's camera state com.didi.common.map.model.CameraPosition.
package com.didi.common.map.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

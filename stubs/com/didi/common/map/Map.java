// Stand-in for the map engine's map object com.didi.common.map.Map: draws nothing; a move or an
// animation sets the camera at once, so getMapStatus() reads back where the camera went.
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;

public class Map {
    private CameraPosition status = new CameraPosition(null, 15f);
    private int stops;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public CameraPosition getMapStatus() {
        return status;
    }

    public void moveCamera(CameraUpdate update) {
        status = new CameraPosition(update.target, Float.isNaN(update.zoom) ? status.zoom : update.zoom);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public void stopCameraAnimation() {
        stops++;
    }

    public void stopAnimation() {
        stops++;
    }

    /** How many times a running animation was stopped. */
    public int getAnimationStops() {
        return stops;
    }
}

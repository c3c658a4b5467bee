/*
 * Wraps a pin view and forwards listener setup to it.
 */
package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/**
 * The home-page point-selection marker, backed by its pin view.
 */
public class HpCommonPoiMarker {
    private final CommonPoiSelectMarkerView view;

    public HpCommonPoiMarker(CommonPoiSelectMarkerView view) {
        this.view = view;
    }

    /**
     * Replaces any listener set earlier on the view; null means the end of the drop animation
     * reaches no one.
     */
    public void setOnFinishListener(CommonPoiSelectMarkerView.OnFinishListener listener) {
        view.setOnFinishListener(listener);
    }
}

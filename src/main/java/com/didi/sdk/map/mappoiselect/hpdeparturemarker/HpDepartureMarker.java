package com.didi.sdk.map.mappoiselect.hpdeparturemarker;

import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;

/**
 * The home-page pickup marker, backed by its pin view.
 */
public class HpDepartureMarker {
    private final DepartureMarkerView view;

    public HpDepartureMarker(DepartureMarkerView view) {
        this.view = view;
    }

    public void setOnShowListener(DepartureMarkerView.OnShowListener listener) {
        view.setOnShowListener(listener);
    }
}

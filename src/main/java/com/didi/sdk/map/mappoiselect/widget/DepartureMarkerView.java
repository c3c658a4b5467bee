package com.didi.sdk.map.mappoiselect.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The pickup pin at the map centre; tells its listener each time it is shown.
 */
public class DepartureMarkerView extends FrameLayout {
    private OnShowListener onShowListener;

    public interface OnShowListener {
        void onShow();
    }

    public DepartureMarkerView(Context context) {
        super(context);
    }

    public void setOnShowListener(OnShowListener listener) {
        onShowListener = listener;
    }

    /** Called when the pin has come into view. */
    public void onShown() {
        if (onShowListener != null) {
            onShowListener.onShow();
        }
    }
}

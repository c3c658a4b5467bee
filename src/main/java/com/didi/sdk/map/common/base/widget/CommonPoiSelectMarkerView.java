package com.didi.sdk.map.common.base.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The pin shown at the map centre while a place is picked; tells its listener when its drop ends.
 */
public class CommonPoiSelectMarkerView extends FrameLayout {
    private OnFinishListener onFinishListener;

    public interface OnFinishListener {
        void onFinish();
    }

    public CommonPoiSelectMarkerView(Context context) {
        super(context);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    /** Called when the pin's drop animation has ended. */
    public void onAnimationFinished() {
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }
}

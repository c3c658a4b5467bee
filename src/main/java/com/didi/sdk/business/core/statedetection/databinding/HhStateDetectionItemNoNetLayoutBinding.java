/*
 * Inflates the no-network row and keeps its title, content and button views for the caller to
 * fill.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * The "no network" row of the state-detection list (hh_state_detection_item_no_net_layout).
 */
public final class HhStateDetectionItemNoNetLayoutBinding {
    private final View root;
    public final TextView title;
    public final TextView content;
    public final View button;

    /**
     * Each lookup gives null if its id is not in the inflated tree.
     */
    private HhStateDetectionItemNoNetLayoutBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        content = root.findViewById(R.id.content);
        button = root.findViewById(R.id.button);
    }

    /**
     * When attachToParent is true, inflate returns the parent, so getRoot returns the parent and
     * the lookups search it.
     */
    public static HhStateDetectionItemNoNetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HhStateDetectionItemNoNetLayoutBinding(inflater.inflate(R.layout.hh_state_detection_item_no_net_layout, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}

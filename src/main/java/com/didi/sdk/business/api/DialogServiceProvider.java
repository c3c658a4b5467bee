package com.didi.sdk.business.api;

import androidx.fragment.app.DialogFragment;

import java.util.List;

/**
 * The common dialog: its model, read with Gson from hook info (so the field names are the JSON
 * keys), and the factory that builds its fragment.
 */
public interface DialogServiceProvider {

    class DialogInfo {
        public String title;
        public List<DialogButtonInfo> button;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
        }
    }

    /**
     * Registered under META-INF/services/com.didi.sdk.business.api.DialogServiceProvider$DialogFactory.
     */
    interface DialogFactory {
        DialogFragment create(DialogInfo info);
    }
}

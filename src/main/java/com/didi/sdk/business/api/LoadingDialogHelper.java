package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * One loading dialog at a time.
 */
public final class LoadingDialogHelper {

    private static final LoadingDialogHelper instance = new LoadingDialogHelper();

    private Dialog dialog;

    public static LoadingDialogHelper getInstance() {
        return instance;
    }

    /**
     * Replaces a loading dialog that is still shown.
     */
    public void showLoading(Activity activity) {
        dismissLoading();
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
    }

    /**
     * Does nothing when no loading dialog is shown.
     */
    public void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}

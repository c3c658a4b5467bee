package com.didi.sdk.business.api;

import androidx.annotation.StringRes;

/**
 * Toasts a string resource, see {@link ToastManager}.
 */
public final class ToastUtil {

    private static final ToastUtil instance = new ToastUtil();

    public static ToastUtil getInstance() {
        return instance;
    }

    public void showToast(@StringRes int resId) {
        ToastManager.getInstance().show(ApiManager.getInstance().getAppContext().getString(resId));
    }
}

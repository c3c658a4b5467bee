package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Shows the common dialog, built by the registered {@link DialogServiceProvider.DialogFactory}.
 */
public final class DialogHelper {

    private static final DialogHelper instance = new DialogHelper();

    public static DialogHelper getInstance() {
        return instance;
    }

    /**
     * Shown on the context's activity, or on the top activity when the context is not one; shows
     * nothing when there is no such activity or no factory is registered.
     */
    public void show(Context context, DialogServiceProvider.DialogInfo info) {
        Activity activity = context instanceof Activity ? (Activity) context : ApiManager.getInstance().getTopActivity();
        Iterator<DialogServiceProvider.DialogFactory> factories =
                ServiceLoader.load(DialogServiceProvider.DialogFactory.class).iterator();
        if (activity instanceof FragmentActivity && factories.hasNext()) {
            factories.next().create(info).show(((FragmentActivity) activity).getSupportFragmentManager(), "common_dialog");
        }
    }
}

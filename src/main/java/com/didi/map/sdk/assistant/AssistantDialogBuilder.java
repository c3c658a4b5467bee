/*
 * Collects an optional content view and dismiss listener through chained setters. build then
 * creates an AssistantDialog for the given context and applies only the values that were set. Each
 * build call returns a new dialog.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AssistantDialogBuilder {
    private View contentView;
    private DialogInterface.OnDismissListener dismissListener;

    public static AssistantDialogBuilder create() {
        return new AssistantDialogBuilder();
    }

    public AssistantDialogBuilder setView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public AssistantDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public AssistantDialog build(Context context) {
        AssistantDialog dialog = new AssistantDialog(context);
        // Unset fields are skipped, leaving the dialog's own defaults in place.
        if (contentView != null) {
            dialog.setContentView(contentView);
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }
}

/*
 * A DialogFactory that builds a DialogFragment subclass holding the DialogInfo it was created with
 * and nothing more, so that a test can read back exactly what reached the factory.
 */
package com.didi.sdk.business.api;

import androidx.fragment.app.DialogFragment;

/** The dialog factory the tests register (src/test/resources/META-INF/services). */
public class TestDialogFactory implements DialogServiceProvider.DialogFactory {

    @Override
    public DialogFragment create(DialogServiceProvider.DialogInfo info) {
        Dialog dialog = new Dialog();
        dialog.info = info;
        return dialog;
    }

    public static class Dialog extends DialogFragment {
        /**
         * Package-private so that UiFacadesTest can read it from the fragment it finds.
         */
        DialogServiceProvider.DialogInfo info;
    }
}

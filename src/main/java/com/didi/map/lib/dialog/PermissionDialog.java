/*
 * Shows a permission prompt as a DialogFragment whose texts and button callbacks come from a
 * Params object passed to newInstance. onCreate sets the style and closes the dialog if no Params
 * was given, and onCreateDialog applies the outside-touch rule. onCreateView inflates the layout
 * and copies non-empty texts over its defaults, and onStart sizes and dims the window. Button taps
 * and dismissal are forwarded to the listeners in Params; this class never dismisses on a tap, so
 * the callbacks must close the dialog themselves.
 */
package com.didi.map.lib.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.didi.map.lib.R;

public class PermissionDialog extends DialogFragment {

    /**
     * Set only through newInstance; after onCreate it is never null, because a missing value is
     * replaced by an empty Params.
     */
    private Params params;
    /**
     * The views are bound in onCreateView and stay null until it runs.
     */
    private View rootView;
    private TextView titleText;
    private TextView contentText;
    private TextView descText;
    private TextView cancelButton;
    private TextView confirmButton;

    /**
     * The only place params is set by a caller; onCreateView and onDismiss read it without a null
     * check, so it must be non-null.
     */
    public static PermissionDialog newInstance(Params params) {
        PermissionDialog dialog = new PermissionDialog();
        dialog.params = params;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before onCreateDialog builds the Dialog, for the library's
        // alert style to take effect.
        setStyle(STYLE_NORMAL, R.style.MapPublicLibAlertDialog);
        if (params == null) {
            // Rebuilt by the system after its activity was recreated: the texts and callbacks are
            // not saved, so the dialog closes instead of showing without them.
            params = new Params();
            // The empty Params keeps onCreateView and onDismiss from dereferencing null while the
            // dismissal goes through; the state-loss variant avoids an exception if the host has
            // already saved its state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Without a window there is nothing to size or dim, so the defaults are kept.
        if (window == null) {
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The transparent window background lets only the layout's own background show around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 71.2% of the screen width, e.g. 1080 px gives (int) 768.96 = 768 px; the height
        // wraps the content.
        window.setLayout((int)(dm.widthPixels*0.712), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams attr = window.getAttributes();
        // Dims the activity behind to 0.4 on a 0 (none) to 1 (black) scale; the dimAmount only
        // applies with FLAG_DIM_BEHIND set, and the attributes must be written back through
        // setAttributes.
        attr.dimAmount = 0.4f;
        attr.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(attr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.map_publib_permission_dialog_view, container, false);
        titleText = rootView.findViewById(R.id.title);
        // Fake bold draws the title heavier through its paint instead of switching to a bold
        // typeface.
        titleText.getPaint().setFakeBoldText(true);

        contentText = rootView.findViewById(R.id.content);
        descText = rootView.findViewById(R.id.desc);
        cancelButton = rootView.findViewById(R.id.cancel);
        confirmButton = rootView.findViewById(R.id.confirm);

        // Each text replaces the layout's default only when it is non-empty, so null or empty
        // fields keep whatever the layout defines.
        if (!TextUtils.isEmpty(params.title)) {
            titleText.setText(params.title);
        }
        if (!TextUtils.isEmpty(params.content)) {
            contentText.setText(params.content);
        }
        if (!TextUtils.isEmpty(params.desc)) {
            descText.setText(params.desc);
        }
        if (!TextUtils.isEmpty(params.cancelText)) {
            cancelButton.setText(params.cancelText);
        }
        if (!TextUtils.isEmpty(params.confirmText)) {
            confirmButton.setText(params.confirmText);
        }

        // Handlers are attached only for listeners that are set, and a button without one does
        // nothing when tapped; onCancelClick and onConfirmClick read the listener again at tap
        // time, so it must stay non-null once the view is built.
        if (params.cancelListener != null) {
            cancelButton.setOnClickListener(this::onCancelClick);
        }
        if (params.confirmListener != null) {
            confirmButton.setOnClickListener(this::onConfirmClick);
        }

        return rootView;
    }

    private void onCancelClick(View view) {
        // Passes the fragment itself so the callback can dismiss it.
        params.cancelListener.onClick(this, view);
    }

    private void onConfirmClick(View view) {
        params.confirmListener.onClick(this, view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal, including the early one from onCreate, where the empty Params
        // carries no listener.
        if (params.dismissListener != null) {
            params.dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (params != null) {
            // With cancelable false, touches outside the dialog no longer close it; this setting
            // does not change what the back key does.
            dialog.setCanceledOnTouchOutside(params.cancelable);
        }
        return dialog;
    }

    /**
     * Tap callback that receives the hosting fragment and the button view that was tapped.
     */
    public interface OnClickCallback {

        void onClick(DialogFragment dialogFragment, View button);
    }

    /**
     * Filled by the caller before newInstance; its fields are read in onCreateDialog, onCreateView
     * and onDismiss.
     */
    public static class Params {

        /**
         * Defaults to true, so outside taps close the dialog unless the caller sets false.
         */
        public boolean cancelable = true;

        /**
         * title text
         */
        public String title;

        /**
         * content text
         */
        public String content;

        /**
         * description text
         */
        public String desc;

        /**
         * cancel button text
         */
        public String cancelText;

        /**
         * confirm button text
         */
        public String confirmText;

        /**
         * on dismiss listener
         */
        public DialogInterface.OnDismissListener dismissListener;

        /**
         * cancel button click listener
         */
        public OnClickCallback cancelListener;

        /**
         * confirm button click listener
         */
        public OnClickCallback confirmListener;
    }
}

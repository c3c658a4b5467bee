/*
 * Declares two callback contracts for signing flows. One is a screen that callers drive to show
 * dialogs, toasts, errors, messages and sign status, to hide loading and to navigate. The other is
 * a listener that receives sign and auto-pay results, error and cancel codes, status codes and the
 * sign request being sent.
 */
package com.didi.payment.sign.callback;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignRequest;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

public interface SignContract {

    interface SignView {
        void showErrorDialog(String error, boolean is1078);
        void navigateTo(String url);
        void showToast(String text);
        void showError(String error);
        void hideLoading();
        void showMessage(String toast);
        /**
         * Exposes the Android context and hosting FragmentActivity to code that only holds this
         * view.
         */
        Context getContext();
        FragmentActivity getActivity();
        void showSignStatus(SignStatus signStatus);
    }

    interface SignResultListener {
        void onSignSuccess(SignInfo signInfo, int payStatus);
        void onAutoPaySuccess(AutoPayInfo autoPayInfo,boolean isSign);
        void onError(int errno);
        void onCancel(int errno);
        void onStatus(int status);
        void onSignRequest(SignRequest signRequest);
    }
}

// Stand-in for the UnionPay payment plug-in (com.unionpay.UPPayAssistEx), the billing service
// that takes an order's transaction number and pays it in UnionPay's own screens. There is no
// plug-in here: every payment is answered "cancel" (not paid), on the main thread, after startPay
// returns.
package com.unionpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UPPayAssistEx {

    public interface PayResultListener {
        void onPayResult(String payResult);
    }

    private UPPayAssistEx() {
    }

    public static void startPay(Context context, String orderInfo, PayResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayResult("cancel"));
    }
}

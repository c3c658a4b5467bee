package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.app.providerdelegate.api.SignAgreementBiz;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Signs a privacy protocol on the server through SignAgreementBiz, the protocol id as the signed
 * document. A protocol the driver has not agreed to is not signed: the callback hears onRefused.
 * The outcome reaches the callback on the main thread.
 */
public final class SignService {

    static final String SCENE = "privacy_protocol";

    private static final SignService instance = new SignService();

    public static SignService getInstance() {
        return instance;
    }

    public void sign(PrivacyProtocolServiceProvider.SignParams params,
                     PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback callback) {
        if (!params.agAgreed) {
            callback.onRefused();
            return;
        }
        NetRequestCallback<BaseNetResponse> outcome = new NetRequestCallback<BaseNetResponse>() {
            @Override
            public void onReceiveResponse(String id, BaseNetResponse result) {
                callback.onSignSucceed();
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                callback.onSignFailed();
            }
        };
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SignAgreementBiz.requestSignAgreement(SCENE, params.protocolId, outcome, continuation));
    }
}

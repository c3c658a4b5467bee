package com.didi.sdk.business.api;

/**
 * Signing a privacy protocol (agreement): what is signed and the callback told of the outcome.
 */
public interface PrivacyProtocolServiceProvider {

    class SignParams {
        public boolean agAgreed;
        public String detailId;
        public String detailVersion;
        public String detailTitle;
        public String detailSubtitle;
        public String detailButtonText;
        public String agreementUrl;
        public String protocolId;
        public String protocolVersion;
    }

    interface PrivacyProtocolShowCallback {
        void onDialogShown();

        void onSignSucceed();

        void onSignFailed();

        void onRefused();
    }
}

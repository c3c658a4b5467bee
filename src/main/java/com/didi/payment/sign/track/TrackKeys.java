/*
 * Holds the string constants used as analytics event ids and parameter keys. They are grouped in
 * two nested classes so tracking calls refer to them by name rather than by literal.
 */
package com.didi.payment.sign.track;

public class TrackKeys {

    /**埋点事件id**/
    public static class EventIds {
        /**自动支付弹窗展示
         * */
        public static final String autopayPopupSw= "kf_autopay_popup_sw";

        /**点击“返回”
         * */
        public static final String autopayReturnBtClick = "kf_autopay_return_bt_ck";

        /**点击弹窗“关闭”
         * */
        public static final String autopayPopupCloseClick = "kf_autopay_popup_close_ck";

        /**点击支付渠道
         * */
        public static final String autopayPaywayItemClick = "kf_autopay_payway_item_ck";

        /**
         * Wallet payment events follow one pattern: the _sw suffix marks a display event and _ck
         * marks a click on the same element.
         */
        public static final String walletTravelcardSw = "tone_p_x_wallet_payment_travelcard_sw";

        public static final String walletTravelcardClick = "tone_p_x_wallet_payment_travelcard_ck";

        public static final String walletPaymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";

        public static final String walletPaymentInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";

        public static final String walletTehuifanliSw = "tone_p_x_wallet_payment_tehuifanli_sw";

        public static final String walletTehuifanliClick = "tone_p_x_wallet_payment_tehuifanli_ck";

        /**
         * These bind error ids are what the tracker's error method chooses from a payment id. Only
         * the Alipay and WeChat ones are chosen there, and each is sent with the message under
         * errMsg.
         */
        public static final String passwordFreeAlipayBindError = "tong_p_x_password_free_alipay_bind_error";

        public static final String passwordFreeWechatBindError = "tong_p_x_password_free_wechat_bind_error";

        public static final String passwordFreeQqBindError = "tong_p_x_password_free_qq_bind_error";

        public static final String passwordFreeNetbankBindError = "tong_p_x_password_free_netbank_bind_error";

        /**
         * Keeps its double underscore as written, so any lookup must match the string exactly.
         */
        public static final String pay19BindError = "tong_p_x_19pay__bind_error";

        /**“支付通道”展示
         ***/
        public static final String paysetSignChannelSw = "kf_payset_sign_channel_sw" ;

        /** “支付通道”
         ***/
        public static final String paysetSignChannelClick = "kf_payset_sign_channel_ck";


        /**点击关闭“支付通道”
         ***/
        public static final String paysetSignChannelCloseClick = "kf_payset_sign_channel_close_ck";

        /**关闭通道弹窗中点击“确认”
         ***/
        public static final String paysetSignChannelClosePopupConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";


        /**关闭通道弹窗中点击“取消”
         ***/
        public static final String paysetSignChannelClosePopupCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";

    }

    /**
     * Keys for event parameters. The tracker fills passenger_id and city_id on every general event
     * from the common params' uid and city_id, so callers need not set them.
     */
    public static class ParamKeys {
        public static final String cityId = "city_id"; //城市id
        public static final String passengerId = "passenger_id";//乘客id
        public static final String autoPayStatus = "auto_pay_status";//自动支付状态
        public static final String channelId = "channel_id";//通道id
        public static final String payChannel = "pay_channel";// 支付通道

        /**
         * Key for the text of the button a click event refers to, so one event id can tell apart
         * clicks on differently labelled buttons.
         */
        public static final String buttonText = "bt_txt";//按钮文案
    }

}

/*
 * String constants for analytics: EventIds holds event names and OrderKeys holds keys for the map
 * sent with them.
 */
package com.kf.universal.base.track;

/**
 * 埋点使用的Key值
 */
public class TrackKeys {

    /**
     * Values are the literal ids that callers pass to EventTracker.trackEvent, which forwards them
     * unchanged to OmegaSDK. Renaming a constant is harmless, but editing a value changes the id
     * that is sent. All ids start with kf_ except the cashier group, which uses fin_pay_xzyf_.
     */
    public static class EventIds {
        /**
         * 经济卡相关
         */
        public static final String ECONOMIC_CARD_BUTTON_CLICK = "kf_pay_economic_card_button_ck"; //按钮点击
        /**
         * Ids ending in _sw belong to SWITCH constants and ids ending in _ck to CLICK constants;
         * this holds for every entry except PAY_DEFAULT_CHANNEL, which has neither suffix.
         */
        public static final String ECONOMIC_CARD_SWITCH = "kf_pay_economic_card_sw";
        /**
         * Keep the mixed case, as in prePay, exactly as written, since strings that differ only in
         * case are different ids.
         */
        public static final String BUBBLE_PREPAY_SWITCH = "kf_bubble_prePay_sw";        //预付气泡
        public static final String BUBBLE_PREPAY_AGREE_CLICK = "kf_bubble_prePay_agree_ck";       //同意按钮
        public static final String BUBBLE_PREPAY_OK_CLICK = "kf_bubble_prePay_ok_ck";           //确定按钮
        public static final String BUBBLE_PREPAY_ITEM_CLICK = "kf_bubble_prePay_item_ck";       //气泡项目

        public static final String BUBBLE_PREPAY_MONTH_PAY_SWITCH = "kf_bubble_prePay_monthPay_sw";     //月付气泡
        /**
         * 支付
         */
        public static final String PAY_IT_CLICK = "kf_pay_payIt_ck";         //立即支付
        /**
         * The payWay bubble ids repeat the prePay bubble pattern: a _sw id plus _ok_ck and
         * _item_ck ids.
         */
        public static final String BUBBLE_PAY_WAY_SWITCH = "kf_bubble_payWay_sw";         //支付方式气泡
        public static final String BUBBLE_PAY_WAY_OK_CLICK = "kf_bubble_payWay_ok_ck";       //确定按钮
        public static final String BUBBLE_PAY_WAY_ITEM_CLICK = "kf_bubble_payWay_item_ck";      //支付方式项目
        public static final String PAY_WAY_CLICK = "kf_pay_payWay_ck";            //支付方式
        public static final String PAY_GOODS_ICON_CLICK = "kf_pay_goods_icon_ck";         //商品图标
        /**
         * 支付结果、费用提醒与账单
         */
        public static final String PAY_IT_SUCCESS_SWITCH = "kf_pay_payIt_success_sw";  //支付成功
        public static final String PAY_FEEWARNING_SWITCH = "kf_pay_feewarning_sw";      //费用提醒
        public static final String PAY_BILL_SWITCH = "kf_pay_bill_sw";               //支付账单
        public static final String PAY_FEEWARNING_CLICK = "kf_pay_feewarning_ck";      //费用提醒点击
        public static final String PAY_PAGE_BILL_CLICK = "kf_pay_page_bill_ck";
        public static final String PAY_PAGE_BILL_REFUND_CLICK = "kf_pay_page_bill_refund_ck";
        /**
         * 收银台
         */
        public static final String CASHIER_SWITCH = "fin_pay_xzyf_cashier_sw";
        /**
         * The two contract ids differ only in their _ck or _sw suffix.
         */
        public static final String CASHIER_CONTRACT_CLICK = "fin_pay_xzyf_cashier_contract_ck";
        public static final String CASHIER_POLICY_SELECTBOX_CLICK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String CASHIER_CONTRACT_SWITCH = "fin_pay_xzyf_cashier_contract_sw";
        /**
         * 标签
         */
        public static final String PAY_GOODS_TAG_SWITCH = "kf_pay_goods_tag_sw";
        /**
         * 终点价相关
         */
        public static final String END_PRICE_EXPLAIN_CLICK = "kf_end_price_explain_ck";
        /**
         * The end-price ids form two SWITCH/CLICK pairs, explain and questions.
         */
        public static final String END_PRICE_QUESTIONS_SWITCH = "kf_end_price_questions_sw";
        public static final String END_PRICE_QUESTIONS_CLICK = "kf_end_price_questions_ck";
        public static final String END_PRICE_EXPLAIN_SWITCH = "kf_end_price_explain_sw";
        /**
         * 默认支付渠道
         */
        public static final String PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";
    }

    /**
     * EventTracker writes BUSINESS_ID, ORDER_ID, ORDER_STATUS, CAR_LEVEL and SOURCE itself
     * whenever order parameters exist, and replaces any value a caller put there; the other keys,
     * such as SCENE or PAY_TYPE, are sent only if the caller adds them. CAR_LEVEL's value carlevel
     * has no underscore.
     */
    public static class OrderKeys {
        /**
         * 业务ID
         */
        public static final String BUSINESS_ID = "business_id";
        /**
         * 订单ID
         */
        public static final String ORDER_ID = "order_id";
        /**
         * 场景
         */
        public static final String SCENE = "scene";
        /**
         * carlevel
         */
        public static final String CAR_LEVEL = "carlevel";
        /**
         * 订单状态
         */
        public static final String ORDER_STATUS = "order_status";
        /**
         * 授权状态
         */
        public static final String AUTHORIZATION_STATUS = "authorization_status";

        /**
         * 付款方式
         */
        public static final String PAY_TYPE = "pay_type";
        /**
         * 支付渠道
         */
        public static final String PAY_CHANNEL = "pay_channel";

        /**
         * 支付相关
         */
        public static final String BILL_STATUS = "bill_status";         //账单状态
        public static final String STATUS = "status";                   //状态
        public static final String REALNAME_STATUS = "realname_status"; //实名状态
        public static final String REALNAME_NAME = "realname_name";     //实名姓名


        /**
         * 收银台
         */
        public static final String SOURCE = "source";//来源
        /**
         * SOURCE above is one that EventTracker fills, sending 1 for prepay orders.
         */
        public static final String PAY_MODEL = "pay_model";//支付模式
        public static final String DEFAULT_CHECKBOX = "default_checkbox";//默认勾选状态
        public static final String CASH_SHOW_STATUS = "cash_show_status";//现金的显示状态
        public static final String CONTRACT_NAME = "contract_name";//合约名称
        public static final String IS_FULL_SCREEN = "is_full_screen";//是否全屏展示
        public static final String SKU_TYPE = "sku_type";//sku类型
        public static final String FEE_TIP_TYPE = "fee_tip_type";//费用提示类型
        public static final String TITLE = "title";//标题
        public static final String TYPE = "type";//类型
        public static final String DETAIL_ID = "detail_id";//详情ID
        public static final String SKU_ID = "sku_id";//sku ID
    }
}

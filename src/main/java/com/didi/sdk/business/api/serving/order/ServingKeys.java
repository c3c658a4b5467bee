/*
 * String constants for serving orders: extra keys under Extras.OrderParams and action names under
 * Extras.Actions.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingKeys {

    interface Extras {

        /**
         * Keys for order fields. Values are matched exactly and their prefixes vary (params_,
         * order_, o_, im_), so use the constant rather than retyping the string.
         */
        interface OrderParams {

            /**
             * 订单附加数据
             */
            String KEY_DATA = "params_data";

            String KEY_ORDER_ID = "params_oid";

            String KEY_PRODUCT_ID = "im_product_id";

            String KEY_TRAVEL_ID = "params_travel_id";

            String KEY_BUSINESS_ID = "order_business_id";

            String KEY_PASSENGER_ID = "order_passenger_id";

            /**
             * 订单状态
             */
            String KEY_ORDER_STATE = "o_state";

            /**
             * 支付状态
             */
            String KEY_PAY_STATUS = "params_pay_status";

            /**
             * 订单是否预结束
             */
            String KEY_PRE_FINISHED = "isOrderPreFinished";
        }

        /**
         * Action names; every value except ACTION_GET_PAYMENT is lower case with an action_order_
         * prefix.
         */
        interface Actions {

            /**
             * 订单取消 by driver
             */
            String ACTION_DRIVER_CANCEL = "action_order_canceled_by_driver";

            /**
             * 订单取消 by passenger
             */
            String ACTION_PASSENGER_CANCEL = "action_order_cancel_by_passenger";

            /**
             * 改变目的地
             */
            String ACTION_CHANGE_ROUTE = "action_order_change_route";

            /**
             * Its value is the constant's own upper-case name, outside the action_order_ pattern,
             * so a filter on that prefix would not match it.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

            /**
             * 订单完成
             */
            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";

            /**
             * 订单状态变化
             */
            String ACTION_STATUS_CHANGED = "action_order_status_changed";

            /**
             * 订单状态报错
             */
            String ACTION_STATUS_ERROR = "action_order_status_error";

            /**
             * 服务中界面关闭
             */
            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
        }
    }
}

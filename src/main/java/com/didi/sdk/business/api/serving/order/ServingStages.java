/*
 * Stage codes for the order flow. Values do not ascend in declaration order (dispatch 0x5 precedes
 * wait 0x4; start is 0x7db), so numeric comparison does not give flow order.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingStages {

    /**
     * 接单idle
     */
    int STAGE_INIT = 0x1;
    /**
     * 接单准备页
     */
    int STAGE_PREPARE = 0x2;
    /**
     * 派单
     */
    int STAGE_DISPATCH = 0x5;
    /**
     * 等待上车
     */
    int STAGE_WAIT = 0x4;
    /**
     * pickup 阶段
     */
    int STAGE_PICKUP = 0x7;
    /**
     * 到达
     */
    int STAGE_ARRIVE = 0x8;
    /**
     * 开始服务
     */
    int STAGE_START = 0x7db;
    /**
     * 支付
     */
    int STAGE_PAY = 0xb;
    /**
     * 结束
     */
    int STAGE_DONE = 0xc;
}

/*
 * Query interface for an order in service, merging the IM order and serving-order contracts with
 * queries on order state, route, payment and features.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

/**
 * 服务中订单状态
 */
public interface ServingOrderState extends IMServiceProvider.ImOrder,
        OrderServiceProvider.ServingOrder {

    /**
     * Coarse states: idle 0, serving 1, arrived 2. No member here is declared to return them, so
     * check the implementation before comparing getStatus against them.
     */
    int STATE_IDLE = 0;

    int STATE_SERVING = 1;

    int STATE_ARRIVED = 2;

    /**
     * 是否拼车
     */
    boolean isSharedRide();

    /**
     * 获取当前订单ID
     */
    String getOrderId();

    /**
     * 获取旅程ID
     */
    String getTravelId();

    /**
     * 订单是否有效
     */
    boolean isValidOrder();

    /**
     * 此订单是否过期
     */
    boolean isExpired();

    /**
     * 订单是否完成
     */
    boolean isFinished();

    /**
     * 订单是否被取消
     */
    boolean isCanceled();

    /**
     * 司机是否上线
     */
    boolean isDriverOnline();

    /**
     * 司机是否到达
     */
    boolean isDriverArrived();

    /**
     * 订单是否已经开始服务
     */
    boolean isOrderStarted();

    /**
     * 订单是否支持
     */
    boolean isSupported();

    /**
     * 是否展示地图
     */
    boolean isMapShown();

    /**
     * Raw pay status as an int; this interface does not define its allowed values.
     */
    int getPayStatus();

    /**
     * 订单状态
     */
    @Override
    int getStatus();

    /**
     * is paid
     */
    boolean isPaid();

    /**
     * is cancellable
     */
    boolean isCancelable();

    /**
     * Returns current city
     */
    String getCityCode();

    /**
     * Redeclared from a parent interface with the same signature, so one implementation satisfies
     * both contracts.
     */
    @Override
    int getServingMode();

    /**
     * 是否是拼车
     */
    boolean isMultiPassenger();

    /**
     * 是否支持语音通话
     */
    boolean isVoiceEnabled();

    /**
     * Whether chat is enabled
     */
    boolean isChatEnabled();

    /**
     * Whether the order is able to tip
     */
    boolean isTipEnabled();

    /**
     * 是否评价过
     */
    boolean isEvaluated();

    /**
     * 是否需要预支付
     */
    boolean isPrePayNeeded();

    /**
     * 行程中是否改变了目的地
     */
    boolean isRouteChanged();

    /**
     * 是否需要发票
     */
    boolean isInvoiceRequired();

    /**
     * 乘客目的地
     */
    MapServiceProvider.Poi getEndPoi();

    /**
     * Pickup point; pairs with getEndPoi, the destination.
     */
    MapServiceProvider.Poi getStartPoi();

    /**
     * Returns all route points as a list, separate from the single start and end getters.
     */
    List<MapServiceProvider.Poi> getPoiList();

    /**
     * 获取乘客数
     */
    int getPassengerCount();
}

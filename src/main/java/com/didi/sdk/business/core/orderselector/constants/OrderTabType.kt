/*
 * The kinds of order-selection tab; one kind exists.
 */
package com.didi.sdk.business.core.orderselector.constants

/**
 * 选单页签类型
 */
enum class OrderTabType {
    HH_SELECTOR
}

package com.didi.sdk.business.api.serving;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The orders being served, kept by order id in the order store.
 */
public final class OrderServingService {

    private static final OrderServingService instance = new OrderServingService();

    private final OrderStore store = new OrderStore();

    public static OrderServingService getInstance() {
        return instance;
    }

    public OrderStore getOrderStore() {
        return store;
    }

    public static final class OrderStore {
        private final Map<String, Object> orders = new ConcurrentHashMap<>();

        /** The order served under this id, null when there is none. */
        public Object getOrder(String oid) {
            return orders.get(oid);
        }

        public void putOrder(String oid, Object order) {
            orders.put(oid, order);
        }

        public void removeOrder(String oid) {
            orders.remove(oid);
        }
    }
}

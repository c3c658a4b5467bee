package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances registered by their own class, to be fetched by that class.
 */
public final class ServiceRegistry {

    private static final ServiceRegistry instance = new ServiceRegistry();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceRegistry getInstance() {
        return instance;
    }

    /**
     * A later instance of the same class replaces the earlier one.
     */
    public void register(Object service) {
        services.put(service.getClass(), service);
    }

    public <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}

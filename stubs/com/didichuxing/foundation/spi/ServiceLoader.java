// Stand-in for the maker's service-loading SDK (com.didichuxing.foundation.spi.ServiceLoader): reads
// the one registry, META-INF/services/<interface FQN>, through java.util.ServiceLoader.
package com.didichuxing.foundation.spi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLoader<S> implements Iterable<S> {

    /** One instance per implementation class, whichever loader form asks for it. */
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private final List<S> services = new ArrayList<>();

    private ServiceLoader(Class<S> service, ClassLoader loader) {
        java.util.ServiceLoader.load(service, loader).stream()
                .forEach(provider -> services.add(service.cast(instanceOf(provider))));
    }

    private static Object instanceOf(java.util.ServiceLoader.Provider<?> provider) {
        Object instance = INSTANCES.get(provider.type());
        if (instance == null) {
            Object created = provider.get();
            instance = INSTANCES.putIfAbsent(provider.type(), created);
            return instance != null ? instance : created;
        }
        return instance;
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return load(service, null);
    }

    static <S> ServiceLoader<S> load(Class<S> service, ClassLoader loader) {
        if (loader == null) {
            loader = Thread.currentThread().getContextClassLoader();
        }
        return new ServiceLoader<>(service, loader != null ? loader : service.getClassLoader());
    }

    /** The first registered implementation, or null when none is registered. */
    public S get() {
        return services.isEmpty() ? null : services.get(0);
    }

    @Override
    public Iterator<S> iterator() {
        return services.iterator();
    }
}

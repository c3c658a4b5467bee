// Stand-in for the maker's plug-in loader (com.didichuxing.foundation.spi.PluginLoader): the same
// registry as ServiceLoader, META-INF/services/<interface FQN>.
package com.didichuxing.foundation.spi;

public final class PluginLoader<T> {

    private final ServiceLoader<T> loader;

    public PluginLoader(Class<T> type, ClassLoader classLoader) {
        loader = ServiceLoader.load(type, classLoader);
    }

    public T get() {
        return loader.get();
    }

    public static <T> Iterable<T> load(Class<T> type) {
        return ServiceLoader.load(type);
    }
}

package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.ApolloToggle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The one toggle hub over the remote-toggle SDK: reads toggles (their experiment and config
 * params too), calls each listener with its toggle at once and again on every change, and
 * refreshes the toggles with the params of the {@link ApiConfig} it was started with.
 */
public final class ToggleService {

    private static final ToggleService instance = new ToggleService();

    private final List<Entry> entries = new CopyOnWriteArrayList<>();
    private volatile ApiConfig config;

    private ToggleService() {
        Apollo.addToggleChangeListener((name, toggle) -> {
            for (Entry e : entries) {
                if (e.name.equals(name)) {
                    e.listener.accept(toggle);
                }
            }
        });
    }

    public static ToggleService getInstance() {
        return instance;
    }

    public ApolloToggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    public ApolloToggle getToggle(String name, boolean defaultOn) {
        return Apollo.getToggle(name, defaultOn);
    }

    public void addListener(String name, ToggleServiceProvider.ToggleListener listener) {
        add(new Entry(name, false, listener::onToggle));
    }

    /**
     * Returns the toggle as it is now; the listener hears it now and on every change.
     */
    public ApolloToggle register(String name, boolean defaultOn,
                                 ToggleServiceProvider.OnToggleChangedListener listener) {
        add(new Entry(name, defaultOn, listener::onToggleChanged));
        return getToggle(name, defaultOn);
    }

    private void add(Entry entry) {
        entries.add(entry);
        entry.listener.accept(getToggle(entry.name, entry.defaultOn));
    }

    public void init(ApiConfig config) {
        this.config = config;
        refresh();
    }

    /**
     * Fetches the toggles with the params asked from the config now, then tells every listener.
     */
    public void refresh() {
        ApiConfig c = config;
        if (c != null) {
            Apollo.fetch(c.baseUrl, c.namespace, c.paramsProvider.get());
        }
        for (Entry e : entries) {
            e.listener.accept(getToggle(e.name, e.defaultOn));
        }
    }

    private static final class Entry {
        final String name;
        final boolean defaultOn;
        final Consumer<ApolloToggle> listener;

        Entry(String name, boolean defaultOn, Consumer<ApolloToggle> listener) {
            this.name = name;
            this.defaultOn = defaultOn;
            this.listener = listener;
        }
    }
}

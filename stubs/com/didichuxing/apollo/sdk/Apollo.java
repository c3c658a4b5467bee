// Stand-in for the maker's remote-toggle SDK (com.didichuxing.apollo.sdk.Apollo): one in-memory
// toggle store, every toggle off unless a run or a test sets it; listeners hear each change.
package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apollo {

    /** Hears every toggle that is set. */
    public interface OnToggleChangeListener {
        void onToggleChanged(String name, ApolloToggle toggle);
    }

    private static final Map<String, ApolloToggle> TOGGLES = new ConcurrentHashMap<>();
    private static final List<OnToggleChangeListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile Map<String, Object> fetchParams = Collections.emptyMap();

    private Apollo() {
    }

    public static ApolloToggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** A toggle that was never set is on only when defaultOn says so. */
    public static ApolloToggle getToggle(String name, boolean defaultOn) {
        ApolloToggle toggle = name == null ? null : TOGGLES.get(name);
        return toggle != null ? toggle : new ApolloToggle(defaultOn, new IExperiment("", null));
    }

    /** Sets a toggle, its experiment group and params, as a config refresh from the server would. */
    public static void setToggle(String name, boolean on, String group, Map<String, ?> params) {
        ApolloToggle toggle = new ApolloToggle(on, new IExperiment(group, params));
        TOGGLES.put(name, toggle);
        for (OnToggleChangeListener listener : LISTENERS) {
            listener.onToggleChanged(name, toggle);
        }
    }

    /**
     * A fetch of the toggles from the server for these params: nothing is sent, the toggles stay as
     * set; the params are kept so a run or a test can read them back.
     */
    public static void fetch(String baseUrl, String namespace, Map<String, ?> params) {
        fetchParams = params != null ? new HashMap<>(params) : Collections.emptyMap();
    }

    /** The params the last fetch sent. */
    public static Map<String, Object> getFetchParams() {
        return fetchParams;
    }

    /** Forgets every toggle set so far (all off again) and the last fetch; listeners stay. */
    public static void clear() {
        TOGGLES.clear();
        fetchParams = Collections.emptyMap();
    }

    public static void addToggleChangeListener(OnToggleChangeListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeToggleChangeListener(OnToggleChangeListener listener) {
        LISTENERS.remove(listener);
    }
}

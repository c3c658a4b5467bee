// Stand-in for React Native's com.facebook.react.bridge.WritableNativeArray: an in-memory list that
// holds the values pushed on it.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class WritableNativeArray implements WritableArray {
    private final List<ReadableMap> values = new ArrayList<>();

    @Override public int size() { return values.size(); }
    @Override public ReadableMap getMap(int index) { return values.get(index); }
    @Override public void pushMap(ReadableMap map) { values.add(map); }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> out = new ArrayList<>();
        for (ReadableMap m : values) {
            out.add(m.toHashMap());
        }
        return out;
    }
}

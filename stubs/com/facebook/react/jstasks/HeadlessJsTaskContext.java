// Stand-in for React Native's com.facebook.react.jstasks.HeadlessJsTaskContext: one per React
// context; hands out increasing task ids and tells the listeners when a task starts and finishes. No
// JavaScript runs, so a started task finishes on the next turn of the main looper.
package com.facebook.react.jstasks;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class HeadlessJsTaskContext {
    private static final Map<ReactContext, HeadlessJsTaskContext> INSTANCES = new WeakHashMap<>();

    private final Set<HeadlessJsTaskEventListener> listeners = new CopyOnWriteArraySet<>();
    private final Set<Integer> activeTasks = new CopyOnWriteArraySet<>();
    private int lastTaskId;

    public static synchronized HeadlessJsTaskContext getInstance(ReactContext context) {
        HeadlessJsTaskContext instance = INSTANCES.get(context);
        if (instance == null) {
            instance = new HeadlessJsTaskContext();
            INSTANCES.put(context, instance);
        }
        return instance;
    }

    public void addTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.add(listener);
    }

    public void removeTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.remove(listener);
    }

    public synchronized int startTask(HeadlessJsTaskConfig taskConfig) {
        int taskId = ++lastTaskId;
        activeTasks.add(taskId);
        for (HeadlessJsTaskEventListener l : listeners) {
            l.onHeadlessJsTaskStart(taskId);
        }
        new Handler(Looper.getMainLooper()).post(() -> finishTask(taskId));
        return taskId;
    }

    public void finishTask(int taskId) {
        if (activeTasks.remove(taskId)) {
            for (HeadlessJsTaskEventListener l : listeners) {
                l.onHeadlessJsTaskFinish(taskId);
            }
        }
    }
}

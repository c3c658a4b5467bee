/*
 * Lazily builds one object per class with its no-argument constructor, and caches it until it is
 * evicted or cleared.
 */
package com.kf.universal.base.instance;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 获取单例工具类
 */
public class InstanceFactory {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    public static <T> T getInstance(Class<T> cls) {
        @SuppressWarnings("unchecked")
        T instance = (T) instances.get(cls);
        if (instance != null) {
            return instance;
        }
        // Locking on the Class object lets different classes build in parallel, and the second
        // lookup stops two threads that both missed from building twice.
        synchronized (cls) {
            // 加锁后再检查一次
            @SuppressWarnings("unchecked")
            T instanceAgain = (T) instances.get(cls);
            if (instanceAgain != null) {
                return instanceAgain;
            }
            try {
                Constructor<T> constructor = cls.getDeclaredConstructor();
                // Private constructors work too; any failure returns null and caches nothing, so
                // the next call tries again.
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                instances.put(cls, instance);
                return instance;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 驱逐某一个实例
     */
    public static void evict(Class<?> cls) {
        // The next getInstance builds a fresh object, while references already handed out keep the
        // old one.
        instances.remove(cls);
    }

    /**
     * 清除所有实例
     */
    public static void clearAll() {
        instances.clear();
    }
}

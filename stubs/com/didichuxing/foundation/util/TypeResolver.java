// Stand-in for the maker's type utility com.didichuxing.foundation.util.TypeResolver: finds the type
// argument a push listener's class gives DmcDiPushListener<T>.
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public final class TypeResolver {

    private static final String LISTENER = "com.didi.sdk.business.api.message.DmcDiPushListener";

    private TypeResolver() {
    }

    /** The listener's T, or Object.class when its class leaves T open. */
    public static Type resolve(Object listener) {
        Type type = find(listener.getClass(), new HashMap<>());
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    /** Walks interfaces and superclasses, carrying the type variables bound on the way down. */
    private static Type find(Type type, Map<TypeVariable<?>, Type> bound) {
        Class<?> raw;
        if (type instanceof ParameterizedType) {
            raw = (Class<?>) ((ParameterizedType) type).getRawType();
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            TypeVariable<?>[] vars = raw.getTypeParameters();
            Map<TypeVariable<?>, Type> inner = new HashMap<>();
            for (int i = 0; i < vars.length; i++) {
                Type arg = bound.get(args[i]);
                inner.put(vars[i], arg != null ? arg : args[i]);
            }
            if (LISTENER.equals(raw.getName())) {
                return inner.get(vars[0]);
            }
            bound = inner;
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
            if (LISTENER.equals(raw.getName())) {
                return Object.class;
            }
        } else {
            return null;
        }
        for (Type face : raw.getGenericInterfaces()) {
            Type found = find(face, bound);
            if (found != null) {
                return found;
            }
        }
        return raw.getGenericSuperclass() == null ? null : find(raw.getGenericSuperclass(), bound);
    }
}

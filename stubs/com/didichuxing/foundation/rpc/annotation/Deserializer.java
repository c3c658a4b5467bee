// Stand-in for the maker's foundation RPC SDK: a method's reply deserialiser (Gson into the callback's type).
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Deserializer {
    Class<?> value();
}

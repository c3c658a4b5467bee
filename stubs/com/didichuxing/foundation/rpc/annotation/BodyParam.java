// Stand-in for the maker's foundation RPC SDK: a further mark on the parameter whose entries make the JSON body (the proxy reads nothing from it).
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface BodyParam {
    String value();
}

// Stand-in for the maker's foundation RPC SDK: an extra mark on a parameter (the proxy reads nothing from it).
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface tuufnehrrdondexlhgz {
    String tuufnehrrdondejpyrdv();
}

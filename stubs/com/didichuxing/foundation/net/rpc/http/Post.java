// Stand-in for the maker's foundation RPC SDK: marks a method sent as an HTTP POST (unmarked: GET).
package com.didichuxing.foundation.net.rpc.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Post {
}

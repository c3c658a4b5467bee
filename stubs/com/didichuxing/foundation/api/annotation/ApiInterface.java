// Stand-in for the maker's registration annotation com.didichuxing.foundation.api.annotation.ApiInterface: marks an interface implemented by the app and looked up.
// Registration itself is a line in META-INF/services/<interface FQN>.
package com.didichuxing.foundation.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApiInterface {}

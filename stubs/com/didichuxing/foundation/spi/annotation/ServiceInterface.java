// Stand-in for the maker's registration annotation com.didichuxing.foundation.spi.annotation.ServiceInterface: marks an interface whose implementation is looked up.
// Registration itself is a line in META-INF/services/<interface FQN>.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceInterface {}

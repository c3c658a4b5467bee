// Stand-in for the maker's registration annotation com.didichuxing.foundation.register.annotation.ListenerAutoRegister: marks an implementation registered for an interface.
// Registration itself is a line in META-INF/services/<interface FQN>.
package com.didichuxing.foundation.register.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ListenerAutoRegister {

    /** The interface the marked class is registered for. */
    Class<?> value();
}

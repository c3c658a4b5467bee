// Stand-in for the maker's registration annotation com.didichuxing.foundation.tuufnehrrdondepwzefrn.tuufnehrrdondejpyrdv.tuufnehrrdondejpyrdv_2: marks an implementation registered for an interface (name kept as the code writes it).
// Registration itself is a line in META-INF/services/<interface FQN>.
package com.didichuxing.foundation.tuufnehrrdondepwzefrn.tuufnehrrdondejpyrdv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface tuufnehrrdondejpyrdv_2 {

    /** The interface the marked class is registered for. */
    Class<?> value();
}

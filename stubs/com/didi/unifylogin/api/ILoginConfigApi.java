/*
 * Stand-in for the sign-in SDK's login config API (com.didi.unifylogin): it keeps the last law
 * (agreement link) list handed to it, see LoginApiFacade.
 */
package com.didi.unifylogin.api;

import java.util.List;

public interface ILoginConfigApi {

    void setLaws(List<Law> laws);

    class Law {
    }
}

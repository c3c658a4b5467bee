// Stand-in for the navigation engine's route base com.didi.hawiinav.common.BaseRoute.
package com.didi.hawiinav.common;

public class BaseRoute {
    public int type;
}

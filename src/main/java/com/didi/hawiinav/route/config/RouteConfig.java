/*
 * Holds a label, a list of route segments and an index starting at zero, plus three integer type
 * constants, on top of BaseRoute.
 */
package com.didi.hawiinav.route.config;

import com.didi.hawiinav.common.BaseRoute;
import com.didi.hawiinav.route.model.RouteSegment;

import java.util.ArrayList;

public class RouteConfig extends BaseRoute {
    public static final int TYPE_2 = 2;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;

    public String label;
    public ArrayList<RouteSegment> segments;
    public int index = 0;
}

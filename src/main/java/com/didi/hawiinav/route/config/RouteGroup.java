/*
 * A titled list of route segments, with a state starting at -1 and a selection flag starting
 * false.
 */
package com.didi.hawiinav.route.config;

import com.didi.hawiinav.route.model.RouteSegment;

import java.util.ArrayList;

public class RouteGroup {

    public int state = -1;
    public String title;
    public ArrayList<RouteSegment> items;
    public boolean selected = false;
}

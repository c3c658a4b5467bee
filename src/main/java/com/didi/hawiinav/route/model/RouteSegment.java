package com.didi.hawiinav.route.model;

/**
 * 路线中的一段。
 */
public class RouteSegment {
}

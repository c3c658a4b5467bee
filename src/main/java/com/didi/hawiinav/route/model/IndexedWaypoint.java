/*
 * A waypoint that adds a serial number, an extra position and an order that defaults to -1.
 */
package com.didi.hawiinav.route.model;

import com.didi.map.outer.model.LatLng;

/**
 * 路点数据类型
 *
 */
public class IndexedWaypoint extends Waypoint {
    public int serial;                // 序号
    public LatLng position;
    public int order = -1;

    public IndexedWaypoint() {
    }

    /**
     * position is not copied here, so it stays null in the new object.
     */
    public IndexedWaypoint(final IndexedWaypoint data) {
        super(data);
        this.serial = data.serial;
        this.order = data.order;
    }

}

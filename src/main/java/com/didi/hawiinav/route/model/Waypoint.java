/*
 * A route point with a location, hint, road name and description on top of BaseRoute's type.
 * isWithin tests closeness to another point, copy and the copy constructor duplicate a point with
 * a fresh LatLng, and equals compares road name, description and location.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawaii.utils.CompareUtils;
import com.didi.hawiinav.common.BaseRoute;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.outer.model.LatLng;

/**
 * 路点数据类型
 *
 */
public class Waypoint extends BaseRoute {
    public static final int DEFAULT_TYPE = 0;

    public LatLng location;           // 路点坐标
    public String hint = "";          // 路点提示
    /**
     * 道路名称
     */
    public String roadName = "";
    public String description = "";

    public Waypoint() {
    }

    /**
     * True only when both locations are set and their GeoUtils distance is at most the limit; a
     * missing location on either side gives false, and pos itself must not be null.
     */
    public boolean isWithin(Waypoint pos, int distance) {
        if (this.location != null && pos.location != null) {
            return GeoUtils.distanceBetween(this.location, pos.location) <= distance;
        }

        return false;
    }

    /**
     * Copies names, type and location as a new LatLng; a null location stays null. hint is not
     * carried over and stays empty.
     */
    public Waypoint(final Waypoint data) {
        this.roadName = data.roadName;
        this.description = data.description;
        if (data.location != null) {
            this.location = new LatLng(data.location);
        }
        this.type = data.type;
    }

    /**
     * Unlike the copy constructor, this carries hint over but not type, which keeps the value a
     * new Waypoint starts with.
     */
    public Waypoint copy() {
        Waypoint waypoint = new Waypoint();
        waypoint.hint = this.hint;
        waypoint.roadName = this.roadName;
        waypoint.description = this.description;
        if (this.location != null) {
            waypoint.location = new LatLng(this.location);
        }
        return waypoint;
    }

    @Override
    public boolean equals(Object obj) {
        // hint and type are ignored, so two points differing only in hint are equal; any
        // non-Waypoint, including null, gives false.
        if (obj instanceof Waypoint) {
            Waypoint data = (Waypoint) obj;
            if (!CompareUtils.isEqual(data.roadName, this.roadName)) {
                return false;
            }
            if (!CompareUtils.isEqual(data.description, this.description)) {
                return false;
            }
            if (!CompareUtils.isEqual(data.location, this.location)) {
                return false;
            }
            return true;
        }

        return false;
    }

}

/*
 * Equality and hashing use only roadName, so hash sets and maps treat two points on the same-named
 * road as one.
 */
package com.didi.hawiinav.route.model;

/**
 * 路线上的转向点或侧方点。
 */
public class GuidePoint {
    public String roadName = "";

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GuidePoint && roadName.equals(((GuidePoint) obj).roadName);
    }

    @Override
    public int hashCode() {
        return roadName.hashCode();
    }
}

/*
 * Holds one route's guidance details: names, type, distance and length, lists of turns, toll
 * gates, side points, cameras, traffic lights, road sides and lane infos, toll mode and texts,
 * endpoint names and a private car state. setPayMode keeps the toll mode and its display text in
 * step. equals judges sameness from a chosen subset of scalar fields plus the turn and side point
 * lists, compared position by position.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawiinav.core.model.car.CameraInfo;
import com.didi.hawiinav.core.model.car.CarState;
import com.didi.hawiinav.core.model.car.LaneInfo;
import com.didi.hawiinav.core.model.car.TrafficLight;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class RouteDetail extends GuideBase {
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;

    /**
     * Fixed Chinese guidance labels for maneuvers such as turns, forks and roundabouts, and for
     * route points such as start, end and via point.
     */
    public static final String GUIDE_TEXT_1 = "终点";
    public static final String GUIDE_TEXT_2 = "靠右";
    public static final String GUIDE_TEXT_3 = "向左后方行驶";
    public static final String GUIDE_TEXT_4 = "向左前方行驶";
    public static final String GUIDE_TEXT_5 = "向右后方行驶";
    public static final String GUIDE_TEXT_6 = "向右前方行驶";
    public static final String GUIDE_TEXT_7 = "右转";
    public static final String GUIDE_TEXT_8 = "直行";
    public static final String GUIDE_TEXT_9 = "出环岛";
    public static final String GUIDE_TEXT_10 = "左转";
    public static final String GUIDE_TEXT_11 = "进入左岔路";
    public static final String GUIDE_TEXT_12 = "进入辅路";
    public static final String GUIDE_TEXT_13 = "偏左转";
    public static final String GUIDE_TEXT_14 = "进入环岛";
    public static final String GUIDE_TEXT_15 = "偏右转";
    public static final String GUIDE_TEXT_16 = "起点";
    public static final String GUIDE_TEXT_17 = "左转调头";
    public static final String GUIDE_TEXT_18 = "出主路";
    public static final String GUIDE_TEXT_19 = "进入中间岔路";
    public static final String GUIDE_TEXT_20 = "进入右岔路";
    public static final String GUIDE_TEXT_21 = "靠左";
    public static final String GUIDE_TEXT_22 = "进入主路";
    public static final String GUIDE_TEXT_23 = "途经点";
    public static final String GUIDE_TEXT_24 = "左后转";
    public static final String GUIDE_TEXT_25 = "右后转";
    public String routeName;
    public String summary;
    public int routeType;
    public int distance;
    public int length;
    public ArrayList<GuidePoint> turns;
    public ArrayList<GuidePoint> tollGates;
    public ArrayList<GuidePoint> sidePoints;
    public ArrayList<CameraInfo> cameras;
    public ArrayList<TrafficLight> trafficLights;
    public ArrayList<TrafficLight> roadSides;
    public ArrayList<LaneInfo> laneInfos;
    public int payMode = 0;   // 收费方式：1—全路段收费，2—部分路段收费
    public String payText = "";// 收费描述
    public String tollText = ""; // 过路费描述
    public boolean highway = false;

    public String startName = ""; // 起点信息
    public String endName = "";   // 终点信息
    /**
     * 经路信息
     */
    public String viaText = "";
    /**
     * Private and reached only through setCarState and getCarState; equals does not look at it.
     */
    private CarState carState;

    /**
     * Derives payText from the mode: 1 gives the full-route toll text, 2 the partial text, and any
     * other value, such as 0 or 3, clears it to empty. Assigning the public payMode field directly
     * skips this and leaves payText as it was.
     */
    public void setPayMode(int payMode) {
        this.payMode = payMode;
        if (payMode == 1) {
            this.payText = "全路段收费";
        } else if (payMode == 2) {
            this.payText = "部分路段收费";
        } else {
            this.payText = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-RouteDetail argument is handed to the superclass equals instead of giving
        // false here.
        if (obj == null || !(obj instanceof RouteDetail)) {
            return super.equals(obj);
        }
        RouteDetail data = (RouteDetail) obj;
        // The other object's viaText, tollText, endName, startName and key are dereferenced, so
        // they must not be null; this object's may be. routeName, summary, distance, length,
        // highway, payText and the other lists are not compared, so two details differing only in
        // distance are equal.
        if (data.payMode != this.payMode
                || data.routeType != this.routeType
                || data.code != this.code
                || !data.viaText.equals(this.viaText)
                || !data.tollText.equals(this.tollText)
                || !data.endName.equals(this.endName)
                || !data.startName.equals(this.startName)
                || !data.key.equals(this.key)) {
            return false;
        }
        // The list is checked only when both sides have one; if either is null the check is
        // skipped, so a route with no turns list equals one with any turns.
        if (data.turns != null && this.turns != null) {
            if (data.turns.size() != this.turns.size()) {
                return false;
            }

            for (int i = 0; i < data.turns.size(); ++i) {
                GuidePoint item1 = data.turns.get(i);
                GuidePoint item2 = this.turns.get(i);
                if (item1 == null && item2 == null) {
                    continue;
                } else if (item1 != null && item2 != null && item1.roadName.equals(item2.roadName) && item1.equals(item2)) {
                    continue;
                } else {
                    return false;
                }
            }
        }

        // Side points follow the same rule as turns: skipped if either list is null, otherwise
        // equal size and matching slots in order.
        if (data.sidePoints != null && this.sidePoints != null) {
            if (data.sidePoints.size() != this.sidePoints.size()) {
                return false;
            }

            for (int i = 0; i < data.sidePoints.size(); ++i) {
                GuidePoint item1 = data.sidePoints.get(i);
                GuidePoint item2 = this.sidePoints.get(i);
                if (item1 == null && item2 == null) {
                    continue;
                } else if (item1 != null && item2 != null && item1.roadName.equals(item2.roadName) && item1.equals(item2)) {
                    continue;
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void readFrom(DataInputStream in) throws Exception {

    }

    @Override
    public void writeTo(DataOutputStream out) throws Exception {

    }


    public void readExtra(DataInputStream in) throws Exception {

    }

    public void setCarState(CarState carState) {
        this.carState = carState;
    }

    public CarState getCarState() {
        return this.carState;
    }
}

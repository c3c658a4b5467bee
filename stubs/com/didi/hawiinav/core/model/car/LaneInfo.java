// Stand-in for the navigation engine's car model com.didi.hawiinav.core.model.car.LaneInfo (a type only).
package com.didi.hawiinav.core.model.car;

public class LaneInfo {
}

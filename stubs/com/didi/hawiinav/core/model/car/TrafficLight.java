// Stand-in for the navigation engine's car model com.didi.hawiinav.core.model.car.TrafficLight (a type only).
package com.didi.hawiinav.core.model.car;

public class TrafficLight {
}

// Stand-in for React Native's com.facebook.react.interfaces.fabric.ReactSurface: a type only.
package com.facebook.react.interfaces.fabric;

public interface ReactSurface {
}

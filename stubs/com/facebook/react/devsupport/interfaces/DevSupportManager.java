// Stand-in for React Native's com.facebook.react.devsupport.interfaces.DevSupportManager: a type only.
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
}

// Stand-in for React Native's com.facebook.react.ReactHost (the new-architecture engine host): a type only.
package com.facebook.react;

public interface ReactHost {
}

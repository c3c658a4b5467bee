/*
 * A single callback signalling that an operation has completed.
 */
package com.didi.map.sdk.assistant;

public interface Callback2 {

    void onComplete();
}

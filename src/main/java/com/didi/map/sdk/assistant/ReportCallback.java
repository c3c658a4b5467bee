/*
 * Receives reported events, durations with byte counts, and errors with a status code.
 */
package com.didi.map.sdk.assistant;

public interface ReportCallback {

    void onEvent(String type, String uri);

    void onDuration(long duration, long bytes);

    void onError(Exception e, int statusCode);
}

package com.didi.sdk.foundation.net;

/**
 * The result of a NetClient request. A Java interface, so callers may take the error response as
 * nullable or not.
 */
public interface NetRequestCallback<T> {
    /** A reply with errno 0, parsed into T. */
    void onReceiveResponse(String id, T result);

    /** An HTTP or parse failure, or a reply whose errno is not 0. */
    void onReceiveError(String id, BaseNetResponse response);
}

/*
 * Integer result codes for serving-order operations: success, failure, pending, retry, bad
 * parameter, unknown.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingCodes {

    int CODE_SUCCESS = 1;

    int CODE_FAILED = -2;

    int CODE_PENDING = 2;

    int CODE_RETRY = 4;

    int CODE_ERROR_PARAM = 2011;

    /**
     * 未知错误
     */
    int CODE_UNKNOWN = 1025;
}

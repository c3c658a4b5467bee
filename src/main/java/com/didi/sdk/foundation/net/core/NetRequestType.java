package com.didi.sdk.foundation.net.core;

/**
 * How NetClient sends a request's parameters: GET as a query, POST as a form, POST_JSON as a JSON
 * body.
 */
public enum NetRequestType {
    GET,
    POST,
    POST_JSON
}

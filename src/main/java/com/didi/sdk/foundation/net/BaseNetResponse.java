package com.didi.sdk.foundation.net;

import java.io.Serializable;

/**
 * The common head of every server reply: errno 0 means success, otherwise errmsg tells why.
 */
public class BaseNetResponse implements Serializable {
    public int errno;
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}

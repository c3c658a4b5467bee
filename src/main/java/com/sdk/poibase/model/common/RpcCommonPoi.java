package com.sdk.poibase.model.common;

/**
 * A saved common address (home, company) as the server sends it.
 */
public class RpcCommonPoi {
    public String displayName;
}

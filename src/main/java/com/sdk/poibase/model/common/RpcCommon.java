package com.sdk.poibase.model.common;

import java.util.List;

/**
 * The user's common addresses; errno 0 means the list is valid.
 */
public class RpcCommon {
    public int errno;
    public List<RpcCommonPoi> commonAddresses;
}

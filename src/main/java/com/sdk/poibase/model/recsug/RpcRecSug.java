package com.sdk.poibase.model.recsug;

import com.sdk.poibase.model.RpcPoi;

/**
 * A recommendation answer with the user's home and company places.
 */
public class RpcRecSug {
    public RpcPoi home_poi;
    public RpcPoi company_poi;
    public String search_id;
}

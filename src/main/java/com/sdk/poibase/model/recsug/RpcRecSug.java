package com.sdk.poibase.model.recsug;

import com.sdk.poibase.model.RpcPoi;

import java.util.List;

/**
 * A recommendation answer with the user's home and company places.
 */
public class RpcRecSug {
    public List<RpcPoi> result;
    public RpcPoi home_poi;
    public RpcPoi company_poi;
    public String search_id;
}

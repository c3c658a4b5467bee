/*
 * Turns the home and company POIs of a recommendation result into the common-address list model,
 * and converts single POIs between the two models. Both list builders pass each POI through
 * toCommonPoi, label it with a localized string, stamp the result's search id and add home before
 * company, so a list holds zero to two entries. toRpcPoi copies the same set of fields back, so a
 * round trip keeps them, but name and type have no place in RpcPoi.
 */
package com.sdk.address.util;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.fastframe.ResourceProvider;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;

/**
 * RpcPoi tool classes
 */

public class CommonAddressConverter {


    /**
     * The recommendation returns a common address
     */
    public static RpcCommon buildCommonAddressList(ResourceProvider resourceProvider, RpcRecSug praseModel) {
        // praseModel must be non-null; errno is always 0 and the list exists even when neither POI
        // is present, so callers get an empty list, not null.
        RpcCommon rpcCommon = new RpcCommon();
        rpcCommon.errno = 0;
        rpcCommon.commonAddresses = new ArrayList<>();
        RpcCommonPoi commonHomePoi = toCommonPoi(praseModel.home_poi);
        if (commonHomePoi != null) {
            commonHomePoi.name = resourceProvider.getString(R.string.poi_one_address_home_param);
            // home address type
            commonHomePoi.type = 3;
            // The search id of the whole result replaces the one toCommonPoi copied from the POI.
            commonHomePoi.searchId = praseModel.search_id;
            rpcCommon.commonAddresses.add(commonHomePoi);
        }
        RpcCommonPoi companyPoi = toCommonPoi(praseModel.company_poi);
        if (companyPoi != null) {
            companyPoi.name = resourceProvider.getString(R.string.poi_one_address_company_param);
            // company address type
            companyPoi.type = 4;
            companyPoi.searchId = praseModel.search_id;
            rpcCommon.commonAddresses.add(companyPoi);
        }
        return rpcCommon;
    }

    /**
     * The recommendation returns a common address
     */
    public static RpcCommon buildCommonAddressListWithContext(Context context, RpcRecSug praseModel) {
        // Works like buildCommonAddressList but resolves the labels through a Context and does not
        // set type on either entry.
        RpcCommon rpcCommon = new RpcCommon();
        rpcCommon.errno = 0;
        rpcCommon.commonAddresses = new ArrayList<>();
        RpcCommonPoi commonHomePoi = toCommonPoi(praseModel.home_poi);
        if (commonHomePoi != null) {
            commonHomePoi.name = context.getString(R.string.poi_one_address_home_param);
            commonHomePoi.searchId = praseModel.search_id;
            rpcCommon.commonAddresses.add(commonHomePoi);
        }
        RpcCommonPoi companyPoi = toCommonPoi(praseModel.company_poi);
        if (companyPoi != null) {
            companyPoi.name = context.getString(R.string.poi_one_address_company_param);
            companyPoi.searchId = praseModel.search_id;
            rpcCommon.commonAddresses.add(companyPoi);
        }
        return rpcCommon;
    }

    /**
     * Convert a common address format
     * poi(post recommendation) rpcCommonPoi(common address format)
     */
    public static RpcCommonPoi toCommonPoi(RpcPoi rpcPoi) {
        // A POI without base_info yields null, which both builders treat as an absent home or
        // company entry.
        if (rpcPoi == null || rpcPoi.base_info == null) {
            return null;
        }
        RpcCommonPoi poi = new RpcCommonPoi();
        // address maps to address and addressAll to addressDetail; toRpcPoi maps them back the
        // same way.
        poi.displayName = rpcPoi.base_info.displayname;
        poi.address = rpcPoi.base_info.address;
        poi.addressDetail = rpcPoi.base_info.addressAll;
        poi.latitude = rpcPoi.base_info.lat;
        poi.longitude = rpcPoi.base_info.lng;
        poi.cityId = rpcPoi.base_info.city_id;
        poi.cityName = rpcPoi.base_info.city_name;
        poi.poi_id = rpcPoi.base_info.poi_id;
        poi.countryID = rpcPoi.base_info.countryId;
        poi.countryCode = rpcPoi.base_info.countryCode;
        poi.searchId = rpcPoi.searchId;
        poi.srcTag = rpcPoi.base_info.srctag;
        return poi;
    }

    /**
     * Convert a common address format
     * rpcCommonPoi(common address format) ->poi(post recommendation)
     */
    public static RpcPoi toRpcPoi(RpcCommonPoi rpcCommonPoi) {
        if (rpcCommonPoi == null) {
            return null;
        }
        // A fresh base_info is created for each call, so the returned POI does not share it with
        // the input; null input gives null.
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = rpcCommonPoi.displayName;
        poi.base_info.address = rpcCommonPoi.address;
        poi.base_info.addressAll = rpcCommonPoi.addressDetail;
        poi.base_info.lat = rpcCommonPoi.latitude;
        poi.base_info.lng = rpcCommonPoi.longitude;
        poi.base_info.city_name = rpcCommonPoi.cityName;
        poi.base_info.city_id = rpcCommonPoi.cityId;
        poi.base_info.poi_id = rpcCommonPoi.poi_id;
        poi.base_info.countryId = rpcCommonPoi.countryID;
        poi.base_info.countryCode = rpcCommonPoi.countryCode;
        poi.searchId = rpcCommonPoi.searchId;
        poi.base_info.srctag = rpcCommonPoi.srcTag;
        return poi;
    }

}

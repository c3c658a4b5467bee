package com.sdk.poibase;

/**
 * The parameters a POI-selection page is opened with; the address views only hand it on.
 */
public class PoiSelectParam<A, B> {
}

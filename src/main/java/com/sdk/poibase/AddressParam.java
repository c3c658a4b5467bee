package com.sdk.poibase;

/**
 * Parameters an address page is opened with.
 */
public class AddressParam<A, B> {
}

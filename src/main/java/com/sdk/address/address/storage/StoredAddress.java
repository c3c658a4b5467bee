/*
 * A mutable bean for an address kept on the device. It holds the city the driver was in, the
 * address's own city and country code, its text forms, its coordinates with their coordinate type,
 * and poi, search and type fields. Every field has a getter and a setter except searchId, which
 * has only a getter.
 */
package com.sdk.address.address.storage;

/**
 * An address kept on the device (history and common addresses), with the city the driver was in
 * when it was kept.
 */
public class StoredAddress {
    /**
     * A long, while cityId is an int. The two city pairs are separate fields and can hold
     * different cities.
     */
    private long currentCityId;
    private String currentCityName;
    /**
     * Defaults to 0 until set, like the other numeric fields; the String fields start as null.
     */
    private int cityId;
    private String cityName;
    private String cityCountryCode;
    private String address;
    private String addressAll;
    private String displayName;
    private String fullName;
    /**
     * lat and lng default to 0.0, so coordinates that were never set read as 0,0.
     */
    private double lat;
    private double lng;
    /**
     * Names the system that lat and lng are expressed in; no conversion happens in this class.
     */
    private String coordinateType;
    private String poiId;
    /**
     * No setter exists in this class, so the field reads null unless it is set from within it.
     */
    private String searchId;
    /**
     * Defaults to 0; the class gives its values no meaning of its own.
     */
    private int type;

    public long getCurrentCityId() {
        return currentCityId;
    }

    /**
     * Setters store values without checks; nulls and numbers of any range are accepted.
     */
    public void setCurrentCityId(long currentCityId) {
        this.currentCityId = currentCityId;
    }

    public String getCurrentCityName() {
        return currentCityName;
    }

    public void setCurrentCityName(String currentCityName) {
        this.currentCityName = currentCityName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCountryCode() {
        return cityCountryCode;
    }

    public void setCityCountryCode(String cityCountryCode) {
        this.cityCountryCode = cityCountryCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressAll() {
        return addressAll;
    }

    public void setAddressAll(String addressAll) {
        this.addressAll = addressAll;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public double getLat() {
        return lat;
    }

    /**
     * No range check: a latitude outside -90 to 90 is stored as given.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getCoordinateType() {
        return coordinateType;
    }

    public void setCoordinateType(String coordinateType) {
        this.coordinateType = coordinateType;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getSearchId() {
        return searchId;
    }

    /**
     * Returns the stored type, or 0 if it was never set.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.didi.map.sug.business.data;

/**
 * The driver the map's suggestion and route requests are made for.
 */
public class SugDriverInfo {
    public String token;
    public String driverId;
    public String driverPhoneNum;
    public String ticket;
    public String cityName;
    public String bizType;
    public String accKey;
    public String accessKeyId;
    public String companyId;
    public String appMarketChannel;
    public String caseId;
    public String textCursorColor;
    public int roadDestDist;
    public int productId;
}

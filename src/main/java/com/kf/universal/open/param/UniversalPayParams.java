package com.kf.universal.open.param;

/**
 * The parameters a host passes to open the universal pay flow for an order.
 */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}

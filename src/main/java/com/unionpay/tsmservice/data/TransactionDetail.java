package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction of a card app.
 * Its fields, in parcel order: orderNo, transType, transDate, amount.
 */
public class TransactionDetail extends StringRecord {

    public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();

    TransactionDetail(Parcel parcel) {
        super(parcel, 4);
    }

    public String getOrderNo() {
        return field(0);
    }

    public String getTransType() {
        return field(1);
    }

    public String getTransDate() {
        return field(2);
    }

    public String getAmount() {
        return field(3);
    }
}

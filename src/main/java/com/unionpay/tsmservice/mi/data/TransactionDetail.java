package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction of a card app.
 * The fields are read in the order writeToParcel writes them.
 */
public class TransactionDetail implements Parcelable {

    public static final Parcelable.Creator<TransactionDetail> CREATOR =
            new TransactionDetailCreator();

    private String transId;
    private String transType;
    private String transDate;
    private String amount;
    private String orderNo;

    TransactionDetail(Parcel parcel) {
        transId = parcel.readString();
        transType = parcel.readString();
        transDate = parcel.readString();
        amount = parcel.readString();
        orderNo = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(transId);
        parcel.writeString(transType);
        parcel.writeString(transDate);
        parcel.writeString(amount);
        parcel.writeString(orderNo);
    }
}

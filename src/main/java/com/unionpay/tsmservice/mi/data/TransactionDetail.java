package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.StringRecord;

/**
 * One transaction of a card app.
 * Its fields, in parcel order: transId, transType, transDate, amount, orderNo.
 */
public class TransactionDetail extends StringRecord {

    public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    TransactionDetail(Parcel parcel) {
        super(parcel, 5);
    }
}

/*
 * Rebuilds TransactionDetail objects from a Parcel through TransactionDetail's Parcel constructor,
 * and makes TransactionDetail arrays of a requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator<TransactionDetail> {

    @Override
    public final TransactionDetail createFromParcel(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    @Override
    public final TransactionDetail[] newArray(int size) {
        return new TransactionDetail[size];
    }
}

/*
 * Rebuilds MessageDetail objects from a Parcel through MessageDetail's Parcel constructor, and
 * makes MessageDetail arrays of a requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator<MessageDetail> {

    @Override
    public final MessageDetail createFromParcel(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    @Override
    public final MessageDetail[] newArray(int size) {
        return new MessageDetail[size];
    }
}

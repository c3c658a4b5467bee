/*
 * Rebuilds UpdateInfo objects from a Parcel through UpdateInfo's Parcel constructor, and makes
 * UpdateInfo arrays of a requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator<UpdateInfo> {

    @Override
    public final UpdateInfo createFromParcel(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    @Override
    public final UpdateInfo[] newArray(int size) {
        return new UpdateInfo[size];
    }
}

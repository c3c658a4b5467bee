/*
 * Rebuilds NinePatchInfo objects from a Parcel through NinePatchInfo's Parcel constructor, and
 * makes NinePatchInfo arrays of a requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {

    @Override
    public final NinePatchInfo createFromParcel(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    @Override
    public final NinePatchInfo[] newArray(int size) {
        return new NinePatchInfo[size];
    }
}

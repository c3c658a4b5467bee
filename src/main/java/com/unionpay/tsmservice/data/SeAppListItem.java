package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the secure-element app list.
 * Its fields, in parcel order: appAid, appName, appVersion.
 */
public class SeAppListItem extends StringRecord {

    public static final Parcelable.Creator CREATOR = new SeAppListItemCreator();

    SeAppListItem(Parcel parcel) {
        super(parcel, 3);
    }
}

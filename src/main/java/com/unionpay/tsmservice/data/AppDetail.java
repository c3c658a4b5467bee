package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app installed on the secure element, as the TSM service lists it.
 * Its fields, in parcel order: appAid, appName, appIcon, appVersion.
 */
public class AppDetail extends StringRecord {

    public static final Parcelable.Creator CREATOR = new AppDetailCreator();

    AppDetail(Parcel parcel) {
        super(parcel, 4);
    }
}

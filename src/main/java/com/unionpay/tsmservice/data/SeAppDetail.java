package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card app on the secure element with its card number (mpan) and status.
 * Its fields, in parcel order: appAid, appName, mpan, mpanStatus, issuerName.
 */
public class SeAppDetail extends StringRecord {

    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();

    SeAppDetail(Parcel parcel) {
        super(parcel, 5);
    }
}

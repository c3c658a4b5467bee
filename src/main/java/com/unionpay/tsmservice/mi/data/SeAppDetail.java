package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.StringRecord;

/**
 * A card app on the secure element, named by mpanId and the card's last digits.
 * Its fields, in parcel order: appAid, appName, mpanId, mpanStatus, lastDigits.
 */
public class SeAppDetail extends StringRecord {

    public static final Parcelable.Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

    SeAppDetail(Parcel parcel) {
        super(parcel, 5);
    }
}

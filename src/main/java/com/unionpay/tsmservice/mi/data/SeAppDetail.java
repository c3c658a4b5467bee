package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card app on the secure element, named by mpanId and the card's last digits.
 * The fields are read in the order writeToParcel writes them.
 */
public class SeAppDetail implements Parcelable {

    public static final Parcelable.Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

    private String appAid;
    private String appName;
    private String mpanId;
    private String mpanStatus;
    private String lastDigits;

    SeAppDetail(Parcel parcel) {
        appAid = parcel.readString();
        appName = parcel.readString();
        mpanId = parcel.readString();
        mpanStatus = parcel.readString();
        lastDigits = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(appAid);
        parcel.writeString(appName);
        parcel.writeString(mpanId);
        parcel.writeString(mpanStatus);
        parcel.writeString(lastDigits);
    }
}

package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether and where the TSM client must be updated.
 * The fields are read in the order writeToParcel writes them.
 */
public class UpdateInfo implements Parcelable {

    public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    private String type;
    private String desc;
    private String apkDownloadUrl;

    UpdateInfo(Parcel parcel) {
        type = parcel.readString();
        desc = parcel.readString();
        apkDownloadUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeString(desc);
        parcel.writeString(apkDownloadUrl);
    }
}

package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.StringRecord;

/**
 * Whether and where the TSM client must be updated.
 * Its fields, in parcel order: type, desc, apkDownloadUrl.
 */
public class UpdateInfo extends StringRecord {

    public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    UpdateInfo(Parcel parcel) {
        super(parcel, 3);
    }
}

package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A TSM record of string fields: read from a parcel in the order writeToParcel writes them back.
 */
public abstract class StringRecord implements Parcelable {

    private final String[] fields;

    protected StringRecord(Parcel parcel, int count) {
        fields = new String[count];
        for (int i = 0; i < count; i++) {
            fields[i] = parcel.readString();
        }
    }

    protected String field(int index) {
        return fields[index];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        for (String field : fields) {
            parcel.writeString(field);
        }
    }
}

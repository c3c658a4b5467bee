/*
 * Carries a bitmap and four padding ints across a parcel: the constructor reads the bitmap first,
 * then left, top, right and bottom, in the same order writeToParcel writes them.
 */
package com.unionpay.tsmservice.mi.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A keyboard background image with the inner padding its content keeps.
 * The fields are read in the order writeToParcel writes them.
 */
public class NinePatchInfo implements Parcelable {

    public static final Parcelable.Creator<NinePatchInfo> CREATOR = new NinePatchInfoCreator();

    private Bitmap bitmap;
    private int innerPaddingLeft;
    private int innerPaddingTop;
    private int innerPaddingRight;
    private int innerPaddingBottom;

    NinePatchInfo(Parcel parcel) {
        // Uses Bitmap's class loader to rebuild the bitmap; if the read order drifts from
        // writeToParcel, every int after it comes from the wrong position.
        bitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        innerPaddingLeft = parcel.readInt();
        innerPaddingTop = parcel.readInt();
        innerPaddingRight = parcel.readInt();
        innerPaddingBottom = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags passes through to the bitmap's own parcelling.
        parcel.writeParcelable(bitmap, flags);
        parcel.writeInt(innerPaddingLeft);
        parcel.writeInt(innerPaddingTop);
        parcel.writeInt(innerPaddingRight);
        parcel.writeInt(innerPaddingBottom);
    }
}

package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is a raw Parcelable.Creator. The SeAppDetail(Parcel) constructor does all of the parcel
 * reading.
 */
final class SeAppDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return newSeAppDetail(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return newSeAppDetailArray(paramInt);
  }

  public final SeAppDetail newSeAppDetail(Parcel paramParcel)
  {
    return new SeAppDetail(paramParcel);
  }

  public final SeAppDetail[] newSeAppDetailArray(int paramInt)
  {
    // The array elements start as null.
    return new SeAppDetail[paramInt];
  }
}

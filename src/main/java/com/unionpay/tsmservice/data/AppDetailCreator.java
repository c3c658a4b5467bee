package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is a raw Parcelable.Creator. The AppDetail(Parcel) constructor does all of the reading.
 */
final class AppDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return newAppDetail(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return newAppDetailArray(paramInt);
  }

  public final AppDetail newAppDetail(Parcel paramParcel)
  {
    return new AppDetail(paramParcel);
  }

  public final AppDetail[] newAppDetailArray(int paramInt)
  {
    // The array elements start as null.
    return new AppDetail[paramInt];
  }
}

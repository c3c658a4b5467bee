/*
 * Rebuilds AppDetail objects for Android's Parcelable mechanism. The createFromParcel and newArray
 * overrides are declared with Object return types and forward to typed helpers: one calls
 * AppDetail's Parcel constructor, the other allocates an AppDetail array whose slots start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return newAppDetail(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newAppDetailArray(size);
  }

  public final AppDetail newAppDetail(Parcel parcel)
  {
    return new AppDetail(parcel);
  }

  public final AppDetail[] newAppDetailArray(int size)
  {
    return new AppDetail[size];
  }
}

/*
 * Serves as the Parcelable.Creator for SeAppDetail. The raw-typed overrides delegate to
 * newSeAppDetail, which passes the Parcel to SeAppDetail's constructor, and to
 * newSeAppDetailArray, which returns an array of the requested size with every slot null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return newSeAppDetail(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newSeAppDetailArray(size);
  }

  public final SeAppDetail newSeAppDetail(Parcel parcel)
  {
    return new SeAppDetail(parcel);
  }

  public final SeAppDetail[] newSeAppDetailArray(int size)
  {
    return new SeAppDetail[size];
  }
}

package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is a raw Parcelable.Creator. The SeAppListItem(Parcel) constructor does all of the parcel
 * reading.
 */
final class SeAppListItemCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return newSeAppListItem(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return newSeAppListItemArray(paramInt);
  }

  public final SeAppListItem newSeAppListItem(Parcel paramParcel)
  {
    return new SeAppListItem(paramParcel);
  }

  public final SeAppListItem[] newSeAppListItemArray(int paramInt)
  {
    // The array elements start as null.
    return new SeAppListItem[paramInt];
  }
}

/*
 * Unmarshals SeAppListItem values from a Parcel. createFromParcel hands the Parcel to the
 * SeAppListItem constructor through newSeAppListItem, and newArray returns a new SeAppListItem
 * array of the given length whose elements all start as null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppListItemCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return newSeAppListItem(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newSeAppListItemArray(size);
  }

  public final SeAppListItem newSeAppListItem(Parcel parcel)
  {
    return new SeAppListItem(parcel);
  }

  public final SeAppListItem[] newSeAppListItemArray(int size)
  {
    return new SeAppListItem[size];
  }
}

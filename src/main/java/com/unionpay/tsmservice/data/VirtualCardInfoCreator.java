/*
 * Recreates VirtualCardInfo instances from a Parcel for Android's Parcelable framework.
 * createFromParcel goes through newVirtualCardInfo to the VirtualCardInfo Parcel constructor, and
 * newArray goes through newVirtualCardInfoArray, which returns a VirtualCardInfo array of the
 * given size with null slots.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return newVirtualCardInfo(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newVirtualCardInfoArray(size);
  }

  public final VirtualCardInfo newVirtualCardInfo(Parcel parcel)
  {
    return new VirtualCardInfo(parcel);
  }

  public final VirtualCardInfo[] newVirtualCardInfoArray(int size)
  {
    return new VirtualCardInfo[size];
  }
}

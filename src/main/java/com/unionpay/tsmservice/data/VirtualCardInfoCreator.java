package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is a raw Parcelable.Creator. Reading is delegated to the VirtualCardInfo(Parcel)
 * constructor, which consumes the parcel.
 */
final class VirtualCardInfoCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return newVirtualCardInfo(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return newVirtualCardInfoArray(paramInt);
  }

  public final VirtualCardInfo newVirtualCardInfo(Parcel paramParcel)
  {
    return new VirtualCardInfo(paramParcel);
  }

  public final VirtualCardInfo[] newVirtualCardInfoArray(int paramInt)
  {
    // The array elements start as null.
    return new VirtualCardInfo[paramInt];
  }
}

package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is a raw Parcelable.Creator. Reading is delegated to the TransactionDetail(Parcel)
 * constructor, which consumes the parcel.
 */
final class TransactionDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return newTransactionDetail(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return newTransactionDetailArray(paramInt);
  }

  public final TransactionDetail newTransactionDetail(Parcel paramParcel)
  {
    return new TransactionDetail(paramParcel);
  }

  public final TransactionDetail[] newTransactionDetailArray(int paramInt)
  {
    // Java fills a new array with nulls, so no element is built here.
    return new TransactionDetail[paramInt];
  }
}

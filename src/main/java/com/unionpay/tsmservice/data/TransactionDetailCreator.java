/*
 * Builds TransactionDetail objects when they are read back from a Parcel. The two
 * Parcelable.Creator overrides return Object but forward to typed helpers: one invokes
 * TransactionDetail's Parcel constructor, and the other allocates a TransactionDetail array of the
 * requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return newTransactionDetail(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTransactionDetailArray(size);
  }

  public final TransactionDetail newTransactionDetail(Parcel parcel)
  {
    return new TransactionDetail(parcel);
  }

  public final TransactionDetail[] newTransactionDetailArray(int size)
  {
    return new TransactionDetail[size];
  }
}

package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction of a card app.
 * The fields are read in the order writeToParcel writes them.
 */
public class TransactionDetail
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();

  private String orderNo;
  private String transType;
  private String transDate;
  private String amount;

  TransactionDetail(Parcel paramParcel)
  {
    orderNo = paramParcel.readString();
    transType = paramParcel.readString();
    transDate = paramParcel.readString();
    amount = paramParcel.readString();
  }

  public String getOrderNo()
  {
    return orderNo;
  }

  public String getTransType()
  {
    return transType;
  }

  public String getTransDate()
  {
    return transDate;
  }

  public String getAmount()
  {
    return amount;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(orderNo);
    paramParcel.writeString(transType);
    paramParcel.writeString(transDate);
    paramParcel.writeString(amount);
  }
}

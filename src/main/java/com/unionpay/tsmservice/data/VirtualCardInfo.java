package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A virtual card: its card number, card type and issuer.
 * The fields are read in the order writeToParcel writes them.
 */
public class VirtualCardInfo
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new VirtualCardInfoCreator();

  private String mpan;
  private String cardType;
  private String issuerName;

  VirtualCardInfo(Parcel paramParcel)
  {
    mpan = paramParcel.readString();
    cardType = paramParcel.readString();
    issuerName = paramParcel.readString();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(mpan);
    paramParcel.writeString(cardType);
    paramParcel.writeString(issuerName);
  }
}

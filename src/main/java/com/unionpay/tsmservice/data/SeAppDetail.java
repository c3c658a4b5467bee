package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card app on the secure element with its card number (mpan) and status.
 * The fields are read in the order writeToParcel writes them.
 */
public class SeAppDetail
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();

  private String appAid;
  private String appName;
  private String mpan;
  private String mpanStatus;
  private String issuerName;

  SeAppDetail(Parcel paramParcel)
  {
    appAid = paramParcel.readString();
    appName = paramParcel.readString();
    mpan = paramParcel.readString();
    mpanStatus = paramParcel.readString();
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
    paramParcel.writeString(appAid);
    paramParcel.writeString(appName);
    paramParcel.writeString(mpan);
    paramParcel.writeString(mpanStatus);
    paramParcel.writeString(issuerName);
  }
}

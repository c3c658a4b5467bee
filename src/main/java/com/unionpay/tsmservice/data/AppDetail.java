package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app installed on the secure element, as the TSM service lists it.
 * The fields are read in the order writeToParcel writes them.
 */
public class AppDetail
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new AppDetailCreator();

  private String appAid;
  private String appName;
  private String appIcon;
  private String appVersion;

  AppDetail(Parcel paramParcel)
  {
    appAid = paramParcel.readString();
    appName = paramParcel.readString();
    appIcon = paramParcel.readString();
    appVersion = paramParcel.readString();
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
    paramParcel.writeString(appIcon);
    paramParcel.writeString(appVersion);
  }
}

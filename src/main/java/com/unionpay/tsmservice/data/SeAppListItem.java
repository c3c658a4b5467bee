package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the secure-element app list.
 * The fields are read in the order writeToParcel writes them.
 */
public class SeAppListItem
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new SeAppListItemCreator();

  private String appAid;
  private String appName;
  private String appVersion;

  SeAppListItem(Parcel paramParcel)
  {
    appAid = paramParcel.readString();
    appName = paramParcel.readString();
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
    paramParcel.writeString(appVersion);
  }
}

package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message the TSM service keeps for a card.
 * The fields are read in the order writeToParcel writes them.
 */
public class MessageDetail implements Parcelable {

    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    private String messageId;
    private String messageDate;
    private String content;

    MessageDetail(Parcel parcel) {
        messageId = parcel.readString();
        messageDate = parcel.readString();
        content = parcel.readString();
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(messageId);
        parcel.writeString(messageDate);
        parcel.writeString(content);
    }
}

package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.StringRecord;

/**
 * A message the TSM service keeps for a card.
 * Its fields, in parcel order: messageId, messageDate, content.
 */
public class MessageDetail extends StringRecord {

    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    MessageDetail(Parcel parcel) {
        super(parcel, 3);
    }

    public String getMessageId() {
        return field(0);
    }

    public String getMessageDate() {
        return field(1);
    }

    public String getContent() {
        return field(2);
    }
}

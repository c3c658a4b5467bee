package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A virtual card: its card number, card type and issuer.
 * Its fields, in parcel order: mpan, cardType, issuerName.
 */
public class VirtualCardInfo extends StringRecord {

    public static final Parcelable.Creator CREATOR = new VirtualCardInfoCreator();

    VirtualCardInfo(Parcel parcel) {
        super(parcel, 3);
    }
}

/*
 * Round-trips MessageDetail through a Parcel: three strings are read by CREATOR in id, date and
 * content order, written back and read again, and newArray gives an array of the asked length
 * holding only nulls.
 */
package com.unionpay.tsmservice.mi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDetailTest {

    @Test
    public void creatorRebuildsWhatWasParceled() {
        Parcel in = Parcel.obtain();
        in.writeString("m1");
        in.writeString("20260101");
        in.writeString("hello");
        in.setDataPosition(0);
        // No cast is needed here, unlike TransactionDetail, because this CREATOR is typed to
        // MessageDetail.
        MessageDetail detail = MessageDetail.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        detail.writeToParcel(out, 0);
        out.setDataPosition(0);
        MessageDetail copy = MessageDetail.CREATOR.createFromParcel(out);
        assertEquals("m1", copy.getMessageId());
        assertEquals("20260101", copy.getMessageDate());
        assertEquals("hello", copy.getContent());
        MessageDetail[] array = MessageDetail.CREATOR.newArray(2);
        assertEquals(2, array.length);
        assertNull(array[1]);
    }
}

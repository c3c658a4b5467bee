/*
 * Round-trips TransactionDetail through a Parcel: four strings written in field order are read by
 * CREATOR, written back with writeToParcel and read again unchanged.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransactionDetailTest {

    @Test
    public void creatorRebuildsWhatWasParceled() {
        Parcel in = Parcel.obtain();
        in.writeString("o1");
        in.writeString("01");
        in.writeString("20260101");
        in.writeString("12.50");
        // The position must be rewound to 0, or CREATOR would start reading past the written
        // strings.
        in.setDataPosition(0);
        TransactionDetail detail = (TransactionDetail) TransactionDetail.CREATOR.createFromParcel(in);
        assertEquals("o1", detail.getOrderNo());
        assertEquals("12.50", detail.getAmount());

        Parcel out = Parcel.obtain();
        detail.writeToParcel(out, 0);
        out.setDataPosition(0);
        TransactionDetail copy = (TransactionDetail) TransactionDetail.CREATOR.createFromParcel(out);
        assertEquals("20260101", copy.getTransDate());
        assertEquals("12.50", copy.getAmount());
        // newArray(3) must give an array of three nulls.
        assertArrayEquals(new Object[3], TransactionDetail.CREATOR.newArray(3));
    }
}

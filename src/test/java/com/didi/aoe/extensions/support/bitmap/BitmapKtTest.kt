/*
 * Checks getCompatAllocationByteCount on a 100 by 100 ARGB_8888 bitmap: 4 bytes per pixel times
 * 10,000 pixels gives 40,000.
 */
package com.didi.aoe.extensions.support.bitmap

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapKtTest {

    @Test
    fun countsTheBytesABitmapHolds() {
        assertEquals(40000, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).getCompatAllocationByteCount())
    }
}

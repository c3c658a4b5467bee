package com.didi.sdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Bitmap helpers.
 */
public class ImageUtils {

    /**
     * A new bitmap of dstWidth x dstHeight (rounded). CENTER_CROP scales the source to cover it and
     * crops the middle; any other type stretches it. The source is left as it is.
     */
    public static Bitmap scaleBitmap(Bitmap src, float dstWidth, float dstHeight, ImageView.ScaleType scaleType,
                                     boolean filter) {
        int w = Math.max(1, Math.round(dstWidth));
        int h = Math.max(1, Math.round(dstHeight));
        float sx = (float) w / src.getWidth();
        float sy = (float) h / src.getHeight();
        Matrix matrix = new Matrix();
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            float scale = Math.max(sx, sy);
            matrix.setScale(scale, scale);
            matrix.postTranslate((w - src.getWidth() * scale) / 2f, (h - src.getHeight() * scale) / 2f);
        } else {
            matrix.setScale(sx, sy);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setFilterBitmap(filter);
        new Canvas(out).drawBitmap(src, matrix, paint);
        return out;
    }
}

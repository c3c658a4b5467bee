// Stand-in for the map SDK's com.didi.map.alpha.maps.internal.BitmapFormater: draws the drawable
// resource it is given into a Bitmap (vector drawables included).
package com.didi.map.alpha.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class BitmapFormater {
    private int resourceId;

    public BitmapFormater(int type) {
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Null for resource id 0, a null context or a drawable with no size. */
    public Bitmap getBitmap(Context context) {
        if (context == null || resourceId == 0) return null;
        Drawable d = ContextCompat.getDrawable(context, resourceId);
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        d.draw(new Canvas(bitmap));
        return bitmap;
    }
}

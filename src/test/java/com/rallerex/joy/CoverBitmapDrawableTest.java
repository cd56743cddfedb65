/*
 * Robolectric tests of CoverBitmapDrawable. They check the matrix draw builds to scale a bitmap so
 * it covers the bounds with the overflow cropped evenly from both sides. They also check how
 * inflate and the no-bitmap constructor set the bitmap and the intrinsic size.
 */
package com.rallerex.joy;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class CoverBitmapDrawableTest {
    private final Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

    @Test
    public void drawsScaledToCoverAndCropped() {
        CoverBitmapDrawable drawable = new CoverBitmapDrawable(wide);
        // Worked case: for a 200x100 bitmap in 100x100 bounds, the cover scale is the larger of
        // 100/200 and 100/100, which is 1. The image stays 200 wide and shifts left by (100 - 200)
        // / 2 = -50, with no vertical shift.
        drawable.setBounds(0, 0, 100, 100);
        drawable.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        float[] values = new float[9];
        drawable.matrix.getValues(values);
        assertEquals(1f, values[Matrix.MSCALE_X], 0f);
        assertEquals(1f, values[Matrix.MSCALE_Y], 0f);
        assertEquals(-50f, values[Matrix.MTRANS_X], 0f);
        assertEquals(0f, values[Matrix.MTRANS_Y], 0f);
    }

    @Test
    public void emptyBoundsInflateAndNoBitmap() throws Exception {
        CoverBitmapDrawable drawable = new CoverBitmapDrawable(wide);
        // setBounds is never called, so the bounds are empty and draw must leave the matrix as
        // identity.
        drawable.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertTrue(drawable.matrix.isIdentity());

        Resources res = RuntimeEnvironment.getApplication().getResources();
        AttributeSet none = Robolectric.buildAttributeSet().build();
        // The built attribute set is also an XmlPullParser, so one object serves as both parser
        // and attributes; with no android:src the existing bitmap is kept.
        drawable.inflate(res, (XmlPullParser) none, none, null);
        assertSame(wide, drawable.bitmap);
        AttributeSet src = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@android:drawable/star_big_on").build();
        // An android:src reference replaces the bitmap with one loaded from that resource.
        drawable.inflate(res, (XmlPullParser) src, src, null);
        assertNotSame(wide, drawable.bitmap);
        assertTrue(drawable.getIntrinsicWidth() > 0);

        CoverBitmapDrawable empty = new CoverBitmapDrawable();
        // -1 is Drawable's value for having no intrinsic size.
        assertEquals(-1, empty.getIntrinsicWidth());
        assertEquals(-1, empty.getIntrinsicHeight());
    }
}

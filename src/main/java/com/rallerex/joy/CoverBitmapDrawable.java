/*
 * Draws a bitmap with centre-crop scaling, so it fills the bounds on both axes. Each draw takes
 * the larger of the width and height ratios, centres the part that overflows and clips it to the
 * bounds. The bitmap comes from the constructor or, during XML inflation, from the android:src
 * resource. The shared paint applies the alpha and colour filter to every draw, and the reused
 * matrix is rebuilt on each call. Without a bitmap nothing is drawn and both intrinsic sizes
 * report -1.
 */
package com.rallerex.joy;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Draws its bitmap scaled to cover the bounds, centered and cropped.
 */
public final class CoverBitmapDrawable extends Drawable {
    
    /**
     * Filtering smooths the scaled pixels. The paint also holds the alpha and colour filter that
     * setAlpha and setColorFilter store.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public final Matrix matrix = new Matrix();

    /**
     * Null until the constructor or inflate sets it, and every method treats null as nothing to
     * show.
     */
    public Bitmap bitmap;

    public CoverBitmapDrawable() {
    }

    public CoverBitmapDrawable(Bitmap bitmap) {
        
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        this.bitmap = bitmap;
    }

    @Override
    public final void draw(Canvas canvas) {

        Intrinsics.checkNotNullParameter(canvas, "canvas");

        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }

        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        // A bitmap of zero width or height would make the ratios below divide by zero, and empty
        // bounds leave nothing to fill.
        if (bounds.isEmpty() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }

        // Taking the larger ratio makes the scaled image cover both dimensions. For bounds of
        // 200x100 and a 100x100 bitmap, max(2, 1) = 2, so the image becomes 200x200.
        float scale = Math.max((float) bounds.width() / bitmap.getWidth(),
                (float) bounds.height() / bitmap.getHeight());
        // Continuing the example, dx = left + (200 - 200) * 0.5 = left and dy = top + (100 - 200)
        // * 0.5 = top - 50, which crops 50 pixels from the top and the bottom.
        float dx = bounds.left + (bounds.width() - bitmap.getWidth() * scale) * 0.5f;
        float dy = bounds.top + (bounds.height() - bitmap.getHeight() * scale) * 0.5f;

        Matrix matrix = this.matrix;
        matrix.reset();
        // The scale is set first and the offset is post-applied, so the offset is in canvas pixels
        // and is not scaled again.
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);

        // Saving and restoring the canvas limits the clip to this bitmap and hands the canvas back
        // in the state the caller left it.
        int save = canvas.save();
        canvas.clipRect(bounds);
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restoreToCount(save);
    }

    @Override
    public final int getIntrinsicHeight() {
        Bitmap bitmap = this.bitmap;
        return bitmap != null ? bitmap.getHeight() : -1;
    }

    @Override
    public final int getIntrinsicWidth() {
        Bitmap bitmap = this.bitmap;
        return bitmap != null ? bitmap.getWidth() : -1;
    }

    @Override
    public final int getOpacity() {
        Bitmap bitmap = this.bitmap;
        // The result is opaque only when a bitmap exists, it has no alpha channel and the paint is
        // fully opaque.
        return bitmap == null || bitmap.hasAlpha() || paint.getAlpha() < 255
                ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public final void inflate(
            Resources r,
            XmlPullParser parser,
            AttributeSet attrs,
            Resources.Theme theme
    ) throws IOException, XmlPullParserException {


        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(parser, "parser");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        super.inflate(r, parser, attrs, theme);
        // The android:src attribute is read as a resource id. A value of 0 means there is no
        // usable resource, and any bitmap already held is kept.
        int sourceResourceId = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "src",
                0
        );
        if (sourceResourceId != 0) {
            bitmap = BitmapFactory.decodeResource(r, sourceResourceId);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}

/*
 * Abstract drawable base that owns one antialiased fill Paint, opaque gray to start. Alpha and
 * color-filter changes go straight to that paint, and opacity is always reported as translucent.
 */
package app.ui.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable with a {@link Paint} instance
 *
 */
public abstract class PaintDrawable extends Drawable {
    public Paint paint;

    public PaintDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Returned whatever the alpha, so the system never treats this drawable as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}

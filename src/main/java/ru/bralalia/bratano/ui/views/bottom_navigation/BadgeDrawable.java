/*
 * Paints one filled circle, centred in its bounds, with an anti-aliased opaque red paint. Alpha
 * and colour filter changes go to that paint and trigger a redraw. The given size is only reported
 * as the intrinsic width and height, so a host that sizes the drawable to it gets a circle of that
 * diameter.
 */
package ru.bralalia.bratano.ui.views.bottom_navigation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The plain badge: a red dot of the given size, drawn for the menu item with the given key.
 */
public class BadgeDrawable extends Drawable {

    private static final int BADGE_COLOR = Color.rgb(0xF4, 0x43, 0x36);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int key;
    private final int size;

    public BadgeDrawable(int key, int size) {
        this.key = key;
        this.size = size;
        paint.setColor(BADGE_COLOR);
    }

    public int getKey() {
        return key;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // The diameter is the shorter side of the bounds: bounds of 10 by 8 give a radius of 4.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because the corners outside the circle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}

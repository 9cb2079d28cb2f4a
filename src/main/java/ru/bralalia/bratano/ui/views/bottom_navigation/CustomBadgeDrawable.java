/*
 * Draws a notification badge as a filled circle inside a border ring, fading it in from
 * transparent to opaque over FADE_DURATION milliseconds from its first animated draw. draw drives
 * the fade by setting alpha through setAlpha, whose invalidateSelf requests the next frame.
 * drawInternal paints both circles at whatever alpha the two paints hold.
 */
package ru.bralalia.bratano.ui.views.bottom_navigation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomBadgeDrawable extends Drawable {
    /**
     * Fade length in milliseconds; draw divides elapsed uptime by it to get progress from 0 to 1.
     */
    public static final float FADE_DURATION = 100F;
    public static final float ALPHA_MAX = 255F;
    private static final String TAG = CustomBadgeDrawable.class.getSimpleName();
    /**
     * Fill paint; setColorFilter and getAlpha act on this paint only, not on the border.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final int margin;
    /**
     * Starts true, so the first draw begins the fade.
     */
    private boolean animating;
    private long startTimeMillis;


    public CustomBadgeDrawable(int backgroundColor, int colorBorder, int size, int margin) {
        paint.setColor(backgroundColor);
        paintBorder.setColor(colorBorder);
        paintBorder.setStyle(Paint.Style.STROKE);
        // Integer division: a size of 8 gives a 2 px ring, and sizes below 4 give 0, which Android
        // draws as a hairline.
        paintBorder.setStrokeWidth(size / 4);
        this.size = size;
        this.margin = margin;
        animating = true;
        startTimeMillis = 0;
    }

    public void setIsAnimating(boolean isAnimating) {
        animating = isAnimating;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!animating) {
            paint.setAlpha(255);
            paintBorder.setAlpha(255);
            drawInternal(canvas);
            return;
        } else if (startTimeMillis == 0) {
            // The clock starts at the first animated draw rather than at construction, so the fade
            // begins when the badge first appears.
            startTimeMillis = SystemClock.uptimeMillis();
        }

        long currentTime = SystemClock.uptimeMillis();
        // For example, 50 ms after the first draw gives 0.5, and so an alpha of 127.
        float normalizedTime = (float) (currentTime - startTimeMillis) / FADE_DURATION;

        // Full alpha is set on the paints directly rather than through setAlpha, so no further
        // invalidate is requested and redrawing stops.
        if (normalizedTime >= 1.0f) {
            animating = false;
            paint.setAlpha(255);
            paintBorder.setAlpha(255);
            drawInternal(canvas);
            return;
        }

        int alpha = (int) (normalizedTime * ALPHA_MAX);
        // setAlpha also calls invalidateSelf, which requests another frame and keeps the fade
        // running.
        setAlpha(alpha);

        drawInternal(canvas);
    }

    private void drawInternal(@NonNull Canvas canvas) {
        // radius is half the bounds width minus the margin dimension
        Rect bounds = getBounds();
        int radius = (bounds.width() / 2) - margin;
        // The ring's radius is the fill radius plus half the stroke, so its inner edge meets the
        // fill's edge. With width 20, margin 2 and stroke 2, the fill radius is 8 and the ring
        // spans 8 to 10.
        canvas.drawCircle(
                bounds.centerX(),
                bounds.centerY(),
                (radius + paintBorder.getStrokeWidth() / 2),
                paintBorder);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
        paintBorder.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public boolean isStateful() {
        return false;
    }

    @Override
    public int getIntrinsicHeight() {
        // Size plus the margin on both sides: the provider's 8 px and margin 0 give 8.
        return size + margin * 2;
    }

    @Override
    public int getIntrinsicWidth() {
        return size + margin * 2;
    }
}

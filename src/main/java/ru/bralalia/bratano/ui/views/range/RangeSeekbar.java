/*
 * Extends the range bar so that its enabled state changes both its look and its input: setEnabled
 * sets the alpha, and onTouchEvent refuses touches while disabled.
 */
package ru.bralalia.bratano.ui.views.range;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

/**
 * The app's range bar. While disabled it is dimmed and ignores touches.
 */
public class RangeSeekbar extends CrystalRangeSeekbar {

    private static final float DISABLED_ALPHA = 0.5f;

    public RangeSeekbar(Context context) {
        super(context);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Full opacity when enabled, and DISABLED_ALPHA, half opacity, when disabled.
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, the check stops early, so the superclass never sees the event and false
        // leaves it unconsumed.
        return isEnabled() && super.onTouchEvent(event);
    }
}

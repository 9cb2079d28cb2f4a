// Stands in for CrystalRangeSeekbar's widget (com.crystal:crystalrangeseekbar, not served): a two-thumb range bar.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * Bounds and start values take effect on apply(). The selected values are reported as Long, rounded to the steps.
 * Dragging a thumb reports each change and, on release, the final values.
 */
public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    private double absoluteMinValue;
    private double absoluteMaxValue = 100;
    private double minStartValue;
    private double maxStartValue = 100;
    private double steps;
    private double selectedMinValue;
    private double selectedMaxValue = 100;
    private boolean pressedMin;
    private boolean pressedMax;

    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;
    private OnRangeSeekbarFinalValueListener onRangeSeekbarFinalValueListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes of the widget, such as its start values, steps or colours, are not read in
     * this stub, unlike the library's widget, which takes them from attrs; here they are set only
     * in code through the setters and apply().
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public CrystalRangeSeekbar setMinValue(double minValue) {
        absoluteMinValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(double maxValue) {
        absoluteMaxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(double minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(double maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public CrystalRangeSeekbar setSteps(double steps) {
        this.steps = steps;
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        onRangeSeekbarChangeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        onRangeSeekbarFinalValueListener = listener;
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMinValue);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMaxValue);
    }

    /**
     * Start values are kept inside the bounds and in order.
     */
    public void apply() {
        selectedMinValue = clamp(snap(minStartValue), absoluteMinValue, absoluteMaxValue);
        selectedMaxValue = clamp(snap(maxStartValue), selectedMinValue, absoluteMaxValue);
        invalidate();
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        double value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; from a shared spot, the one that can move that way.
                double toMin = Math.abs(value - selectedMinValue);
                double toMax = Math.abs(value - selectedMaxValue);
                pressedMin = toMin < toMax || (toMin == toMax && value < selectedMinValue);
                pressedMax = !pressedMin;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(value);
                pressedMin = false;
                pressedMax = false;
                if (onRangeSeekbarFinalValueListener != null) {
                    onRangeSeekbarFinalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float minX = xOf(selectedMinValue);
        float maxX = xOf(selectedMaxValue);
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), y, right(), y, paint);
        paint.setColor(isEnabled() ? Color.DKGRAY : Color.GRAY);
        canvas.drawLine(minX, y, maxX, y, paint);
        canvas.drawCircle(minX, y, thumbRadius, paint);
        canvas.drawCircle(maxX, y, thumbRadius, paint);
    }

    private void moveTo(double value) {
        double previousMin = selectedMinValue;
        double previousMax = selectedMaxValue;
        if (pressedMin) selectedMinValue = clamp(snap(value), absoluteMinValue, selectedMaxValue);
        if (pressedMax) selectedMaxValue = clamp(snap(value), selectedMinValue, absoluteMaxValue);
        if (previousMin == selectedMinValue && previousMax == selectedMaxValue) return;
        invalidate();
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private double snap(double value) {
        if (steps <= 0) return value;
        return absoluteMinValue + Math.round((value - absoluteMinValue) / steps) * steps;
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(double value) {
        double range = absoluteMaxValue - absoluteMinValue;
        double fraction = range <= 0 ? 0 : (value - absoluteMinValue) / range;
        return (float) (left() + fraction * (right() - left()));
    }

    private double valueAt(float x) {
        float width = right() - left();
        double fraction = width <= 0 ? 0 : clamp((x - left()) / width, 0, 1);
        return absoluteMinValue + fraction * (absoluteMaxValue - absoluteMinValue);
    }
}

/*
 * A FrameLayout that reports the start and end of a touch to an optional OnMapTouchListener. It
 * then dispatches every event as usual, so its children still receive all of them.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapViewScrollLayout extends FrameLayout {

    private OnMapTouchListener onMapTouchListener;

    public MapViewScrollLayout(Context context) {
        super(context);
    }

    public MapViewScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapViewScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapViewScrollLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public OnMapTouchListener getOnMapTouchListener() {
        return onMapTouchListener;
    }

    public void setOnMapTouchListener(OnMapTouchListener onMapTouchListener) {
        this.onMapTouchListener = onMapTouchListener;
    }

    /**
     * Only ACTION_DOWN and ACTION_UP call the listener, so a simple tap produces two calls, while
     * moves, cancels and extra pointers produce none. The callback runs before the children see
     * the event, and the method always returns the default dispatch result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onMapTouchListener != null) {
                    onMapTouchListener.onTouch();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (onMapTouchListener != null) {
                    onMapTouchListener.onTouch();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Carries no event data; the same call marks both the start and the end of a touch.
     */
    public interface OnMapTouchListener {
        void onTouch();
    }
}

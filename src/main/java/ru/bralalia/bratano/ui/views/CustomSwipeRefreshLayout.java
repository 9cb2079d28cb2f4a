/*
 * Watches each gesture from ACTION_DOWN and compares the horizontal distance from the starting x
 * with the system touch slop. Once the slop is exceeded, the gesture stays marked horizontal until
 * the next down, up or cancel. Vertical movement is not compared, so a diagonal drag that drifts
 * sideways past the slop also stops counting as a pull.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that leaves horizontal swipes to its children: once a gesture has moved further
 * sideways than the touch slop, it is no longer taken as a pull.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private boolean horizontalSwipe;

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                horizontalSwipe = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalSwipe || Math.abs(event.getX() - startX) > touchSlop) {
                    horizontalSwipe = true;
                    // The base class is not called for these moves, so it does not intercept the
                    // rest of the gesture.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalSwipe = false;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}

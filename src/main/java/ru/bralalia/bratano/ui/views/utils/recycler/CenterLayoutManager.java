/*
 * A LinearLayoutManager whose smooth scrolls bring the target item's center to the center of the
 * list, instead of stopping with the item at an edge. smoothScrollToPosition builds a new
 * CenterSmoothScroller on each call. Because that scroller is an inner class, it reads the outer
 * timeForScrolling field when the scroll runs. The scroll takes that fixed duration unless the
 * field equals TIME_DEFAULT, in which case it uses LinearSmoothScroller's distance-based timing.
 */
package ru.bralalia.bratano.ui.views.utils.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public static final int TIME_DEFAULT = -1;
    /**
     * Returned as the duration for every scroll distance, so a short hop and a long jump take
     * equally long; setting TIME_DEFAULT restores the parent timing.
     */
    private int timeForScrolling = 100;

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getTimeForScrolling() {
        return timeForScrolling;
    }

    public void setTimeForScrolling(int timeForScrolling) {
        this.timeForScrolling = timeForScrolling;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            if (timeForScrolling == TIME_DEFAULT) {
                return super.calculateTimeForScrolling(dx);
            } else {
                return timeForScrolling;
            }
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Moves the view by the gap between the two midpoints and ignores snapPreference. For
            // example, a box of 0..1000 (midpoint 500) and a view of 100..300 (midpoint 200) give
            // 300, which shifts the view's center onto 500.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

    }
}

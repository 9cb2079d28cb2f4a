/*
 * Scrolls the calendar list to today in two passes. First, with the layout stacked from the end,
 * it scrolls so the last row of today is in view. Then, after a further post, it scrolls to the
 * top of today's first row if today's rows don't all fit completely on screen. The fragment builds
 * a new delegate from its three today values each time the rows change.
 */
package ru.bralalia.bratano.ui.fragments.calendar.all;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollToPositionDelegate {

    private int positionCurrentDate;
    private int firstPositionCurrentDate;
    private int currentDateItemsNumber;

    public ScrollToPositionDelegate(int positionCurrentDate, int firstPositionCurrentDate, int currentDateItemsNumber) {
        this.positionCurrentDate = positionCurrentDate;
        this.firstPositionCurrentDate = firstPositionCurrentDate;
        this.currentDateItemsNumber = currentDateItemsNumber;
    }

    public void setPosition(RecyclerView rvEvents) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvEvents.getLayoutManager();

        if (positionCurrentDate != -1) {
            linearLayoutManager.setStackFromEnd(true);
            linearLayoutManager.scrollToPosition(positionCurrentDate);
        }

        rvEvents.post(new Runnable() {
            @Override
            public void run() {
                int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Example: with 4 rows for today and only items 5 to 7 fully visible, 3 < 4, so
                // stacking is turned off and today's first row is placed at the top with no
                // offset.
                int countItems = lastVisibleItemPosition - firstVisibleItemPosition + 1;

                if (countItems < currentDateItemsNumber && firstPositionCurrentDate != -1) {
                    linearLayoutManager.setStackFromEnd(false);
                    linearLayoutManager.scrollToPositionWithOffset(firstPositionCurrentDate, 0);
                }
            }
        });
    }
}

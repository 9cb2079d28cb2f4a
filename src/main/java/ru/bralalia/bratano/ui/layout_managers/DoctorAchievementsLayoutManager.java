/*
 * Lays out RecyclerView items in a grid of centered rows holding at most maxItemsInRow items each,
 * stacked top to bottom. Each layout pass first scraps the current views. It then walks the rows
 * and splits the width evenly among that row's items. Each view is centered in its slot. The next
 * row starts below the tallest view of the row above.
 */
package ru.bralalia.bratano.ui.layout_managers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DoctorAchievementsLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Row capacity. The row count and every item position divide by or multiply with it, so it
     * must be above zero.
     */
    private int maxItemsInRow = 3;

    public DoctorAchievementsLayoutManager() {
    }

    public DoctorAchievementsLayoutManager(int maxItemsInRow) {
        this.maxItemsInRow = maxItemsInRow;
    }

    /**
     * Only stores the new capacity. The rows change on the next layout pass.
     */
    public void setMaxItemsInRow(int maxItemsInRow) {
        this.maxItemsInRow = maxItemsInRow;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children without their own params wrap their content in both directions, so the slot
        // width below decides placement, not the child's size.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        setAutoMeasureEnabled(true);
        // Views of the previous pass are scrapped first, so the loop below reuses them instead of
        // adding new ones on top.
        detachAndScrapAttachedViews(recycler);

        int width = getWidth();
        int itemCount = getItemCount();
        int lastY = 0;
        // Rounds up so a partly filled last row still counts: 7 items with 3 per row gives
        // ceil(2.33) = 3 rows, and 0 items gives no rows.
        int rowCount = (int) Math.ceil((double) itemCount / maxItemsInRow);
        for (int row = 0; row < rowCount; row++) {
            int itemsThisRow = maxItemsInRow;
            // Trims the last row to the items left: for 7 items, row 2 gets 7 - 2*3 = 1. A full
            // last row, such as 6 - 3 = 3, keeps the full count.
            if (itemCount - (row * itemsThisRow) <= itemsThisRow) {
                itemsThisRow = itemCount - (itemsThisRow * row);
            }
            int maxViewHeightThisRow = 0;
            for (int i = 0; i < itemsThisRow; i++) {
                // Each row splits the whole width evenly among its own items, so a short last row
                // gets wider slots: 900 px gives 300 px slots for 3 items and one 900 px slot for
                // a single item.
                int sectionWidth = width / itemsThisRow;
                // The adapter position is the row start plus the offset in the row. It uses the
                // full capacity, not the trimmed count, so the positions run on unbroken between
                // rows.
                View view = recycler.getViewForPosition(maxItemsInRow * row + i);
                measureChildWithMargins(view, sectionWidth * (itemsThisRow - 1), 0);
                int viewWidth = getDecoratedMeasuredWidth(view);
                int viewHeight = getDecoratedMeasuredHeight(view);
                if (viewHeight > maxViewHeightThisRow) {
                    maxViewHeightThisRow = viewHeight;
                }
                // Centers the view in its slot: with 300 px slots, a 200 px view at i = 1 starts
                // at 300 + (300 - 200) / 2 = 350.
                int startDecoratedX = sectionWidth * i + (sectionWidth - viewWidth) / 2;
                int endDecoratedX = startDecoratedX + viewWidth;
                layoutDecorated(view, startDecoratedX, lastY, endDecoratedX, lastY + viewHeight);

                addView(view);
            }
            // The next row starts below the tallest view of this row, so shorter views in the row
            // leave a gap under them.
            lastY = lastY + maxViewHeightThisRow;
        }
    }
}

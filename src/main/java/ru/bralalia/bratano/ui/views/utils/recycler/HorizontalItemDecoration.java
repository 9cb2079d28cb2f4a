/*
 * Spaces out items in a horizontal list. Every item gets gapTop above and gapBottom below, the
 * first item gets edgeGap on its left, and the last item gets gap on its left and edgeGap on its
 * right. All other items get gap on the left only, so each inner gap is added once, by the
 * right-hand item.
 */
package ru.bralalia.bratano.ui.views.utils.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;
    private final int edgeGap;
    private final int gapTop;
    private final int gapBottom;

    public HorizontalItemDecoration(@Dimension int edgeGap, @Dimension int gap, @Dimension int gapTop, @Dimension int gapBottom) {
        this.gap = gap;
        this.edgeGap = edgeGap;
        this.gapTop = gapTop;
        this.gapBottom = gapBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The first-position branch wins, so in a one-item list that item gets edgeGap on the left
        // but no right offset. With three items, the left offsets come out as edgeGap, gap and
        // gap, and the third item also gets edgeGap on its right.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = edgeGap;
        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.right = edgeGap;
            outRect.left = gap;
        } else {
            outRect.left = gap;
        }
        outRect.top = gapTop;
        outRect.bottom = gapBottom;
    }
}

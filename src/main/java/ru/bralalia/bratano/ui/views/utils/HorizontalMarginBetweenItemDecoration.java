/*
 * Adds a right offset of margin pixels to each RecyclerView item except the last, so in a
 * horizontal list the gaps appear only between items.
 */
package ru.bralalia.bratano.ui.views.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalMarginBetweenItemDecoration extends RecyclerView.ItemDecoration {

    private int margin;

    public HorizontalMarginBetweenItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // last recycler view item not getting margin
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = margin;
        }
    }
}
